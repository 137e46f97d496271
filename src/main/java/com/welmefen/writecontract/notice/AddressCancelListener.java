/*
 * Cancel-button handler for the address dialog; onClick is empty, so the dialog simply dismisses
 * itself.
 */
package com.welmefen.writecontract.notice;

import android.content.DialogInterface;

public final class AddressCancelListener implements DialogInterface.OnClickListener {
    public AddressCancelListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int button) {
    }
}
