/*
 * Does nothing when clicked; it serves as the cancel button of the shared picker dialog 3, and
 * AlertDialog closes itself after any button click.
 */
package com.welmefen.writecontract.sale;

import android.content.DialogInterface;

public final class ClientListCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(final DialogInterface dialog, final int whichButton) {
    }
}
