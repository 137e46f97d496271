/*
 * Empty click handler used as the search dialog's cancel action; the dialog closes on its own.
 */
package com.welmefen.writecontract.warrant;

import android.content.DialogInterface;

public final class ClientCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int id) {
    }
}
