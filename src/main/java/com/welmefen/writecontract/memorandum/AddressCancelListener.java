/*
 * Cancel-button handler for the address dialog; its onClick is empty, so the dialog's own
 * dismissal is the only effect.
 */
package com.welmefen.writecontract.memorandum;

import android.content.DialogInterface;

public final class AddressCancelListener implements DialogInterface.OnClickListener {
    public AddressCancelListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int button) {
    }
}
