package com.welmefen.writecontract.warrant;

import android.content.DialogInterface;

/**
 * Cancel button of dialog 4. AlertDialog dismisses itself, so nothing else is needed.
 */
public final class ClientCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // do nothing
    }
}
