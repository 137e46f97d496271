/*
 * Empty click handler; the delete confirmation uses it so that cancelling only closes the dialog.
 */
package com.welmefen.writecontract.shopright;

import android.content.DialogInterface;

public final class DeleteCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        // 아무 작업도 하지 않는다.
    }
}
