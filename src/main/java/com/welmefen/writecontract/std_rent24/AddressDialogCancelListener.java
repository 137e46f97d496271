/*
 * Empty click handler for the address dialog's cancel button; the alert dialog closes on its own
 * when the button is pressed.
 */
package com.welmefen.writecontract.std_rent24;

import android.content.DialogInterface;

public final class AddressDialogCancelListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
