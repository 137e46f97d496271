/*
 * Does nothing on click, so pressing the button only lets its AlertDialog close.
 */
package com.welmefen.writecontract.changeowner;

import android.content.DialogInterface;

final public class CancelDialogListenerTwo implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
		return;
	}
}
