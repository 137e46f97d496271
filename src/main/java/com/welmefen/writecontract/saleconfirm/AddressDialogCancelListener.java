/*
 * Handles the cancel button of the address dialog with an empty body, because an AlertDialog
 * closes itself after any button click.
 */
package com.welmefen.writecontract.saleconfirm;

import android.content.DialogInterface;

public final class AddressDialogCancelListener implements DialogInterface.OnClickListener{
	
	@Override
	public final void onClick(DialogInterface dlg, int which) {
		// 대화상자를 닫기만 한다.
	} 
}
