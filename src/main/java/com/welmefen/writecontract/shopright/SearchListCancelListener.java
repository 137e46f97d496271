/*
 * Empty click handler for the cancel button of the shared pick-list dialog (dialog 3), so
 * cancelling only closes it.
 */
package com.welmefen.writecontract.shopright;

import android.content.DialogInterface;

public final class SearchListCancelListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
	// 아무 작업도 하지 않음
}
}
