/*
 * Dialog click handler whose body is empty, so a click runs no action of its own.
 */
package com.welmefen.writecontract.warrant;

import android.content.DialogInterface;

public final class DeleteCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
