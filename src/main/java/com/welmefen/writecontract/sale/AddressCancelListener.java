/*
 * Does nothing when clicked; it serves as the cancel button of the address dialog, and AlertDialog
 * dismisses itself after any button click.
 */
package com.welmefen.writecontract.sale;

import android.content.DialogInterface;

public final class AddressCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(final DialogInterface dialog, final int whichButton) {
    }
}
