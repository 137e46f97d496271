/*
 * Empty click handler for the search dialog's cancel button, so cancelling closes the dialog and
 * leaves the current result list untouched.
 */
package com.welmefen.writecontract.shopright;

import android.content.DialogInterface;

public final class SearchContractCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        // 아무 작업도 하지 않는다.
    }
}
