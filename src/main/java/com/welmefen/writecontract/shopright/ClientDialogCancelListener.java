/*
 * Click handler for the client dialog's cancel button that does nothing; AlertDialog dismisses
 * itself.
 */
package com.welmefen.writecontract.shopright;

import android.content.DialogInterface;

public final class ClientDialogCancelListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		return;
	}
}
