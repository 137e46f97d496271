package com.welmefen.writecontract.warrant;

import android.content.DialogInterface;

/**
 * Cancel button of dialog 3. AlertDialog dismisses itself, so nothing else is needed.
 */
public final class AddressCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // do nothing
    }
}
