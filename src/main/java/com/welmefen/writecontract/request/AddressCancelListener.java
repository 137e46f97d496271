/*
 * Click handler with an empty body; the activity sets it as the "취소" button of its address dialog
 * (id 2).
 */
package com.welmefen.writecontract.request;

import android.content.DialogInterface;

public final class AddressCancelListener implements DialogInterface.OnClickListener
{
	@Override
	public final void onClick(DialogInterface dialogInterface, int paramInt)
	{
	}
}
