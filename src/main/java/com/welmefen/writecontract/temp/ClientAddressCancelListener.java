/*
 * Empty click handler for a dialog button, so pressing it runs no code.
 */
package com.welmefen.writecontract.temp;

import android.content.DialogInterface;

public final class ClientAddressCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
