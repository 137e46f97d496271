/*
 * Click listener with an empty body, so pressing its dialog button runs no code of its own.
 */
package com.welmefen.writecontract;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog, int which) { }
}
