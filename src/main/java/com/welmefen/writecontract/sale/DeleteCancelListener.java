/*
 * Does nothing when clicked; it serves as the cancel button of the delete confirmation dialog, so
 * cancelling simply closes it.
 */
package com.welmefen.writecontract.sale;

import android.content.DialogInterface;

public final class DeleteCancelListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(final DialogInterface dialog, final int whichButton) {
    }
}
