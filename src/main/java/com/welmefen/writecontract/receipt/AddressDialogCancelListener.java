/*
 * Empty click handler for the address dialog's Cancel button; clicking only closes the dialog.
 */
package com.welmefen.writecontract.receipt;

import android.content.DialogInterface;

public final class AddressDialogCancelListener implements DialogInterface.OnClickListener {

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
	
	}
}
