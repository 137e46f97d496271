/*
 * Does nothing on click, so a dialog button using it only gets the dialog's own dismissal.
 */
package com.welmefen.writecontract.proofcontents;

import android.content.DialogInterface;

public final class AddressDialogCancelListener implements
        DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
