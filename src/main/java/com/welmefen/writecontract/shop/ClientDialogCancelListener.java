/*
 * Does nothing on click; the lookup dialog's cancel button simply closes the dialog.
 */
package com.welmefen.writecontract.shop;

import android.content.DialogInterface;

public final class ClientDialogCancelListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
