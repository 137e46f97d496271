/*
 * Empty click handler for the address dialog's cancel button; AlertDialog closes the dialog on a
 * button press by itself.
 */
package com.welmefen.writecontract.temp;

import android.content.DialogInterface;

public final class AddressDialogCancelListener implements
		DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
