/*
 * Click listener whose handler does nothing, so cancelling the search dialog closes it and leaves
 * the current result list unchanged.
 */
package com.welmefen.writecontract.shop;

import android.content.DialogInterface;

public final class CancelSearchClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
    }
}
