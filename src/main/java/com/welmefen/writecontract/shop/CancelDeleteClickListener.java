/*
 * Click listener whose handler does nothing, so cancelling the delete confirmation closes it and
 * leaves the contract untouched.
 */
package com.welmefen.writecontract.shop;

import android.content.DialogInterface;

public final class CancelDeleteClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
    }
}
