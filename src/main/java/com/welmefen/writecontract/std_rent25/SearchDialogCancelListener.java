/*
 * Does nothing when the search dialog's cancel button is pressed; AlertDialog buttons close the
 * dialog on their own.
 */
package com.welmefen.writecontract.std_rent25;

import android.content.DialogInterface;

public final class SearchDialogCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }
}
