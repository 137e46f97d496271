/*
 * Empty click handler for the cancel button of the address-selection dialog (dialog 4), so
 * cancelling just closes it.
 */
package com.welmefen.writecontract.shopright;

import android.content.DialogInterface;

public final class SearchClientCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // 아무 작업도 하지 않음
    }
}
