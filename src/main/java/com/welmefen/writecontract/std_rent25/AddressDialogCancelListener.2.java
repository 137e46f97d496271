package com.welmefen.writecontract.std_rent25;

import android.content.DialogInterface;

/**
 * Nothing to do; AlertDialog already dismisses itself on button clicks.
 */
public final class AddressDialogCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }
}
