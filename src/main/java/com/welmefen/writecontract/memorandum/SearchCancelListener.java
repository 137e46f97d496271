/*
 * Cancel-button handler for the search dialog; onClick is empty, so tapping cancel only lets the
 * dialog dismiss itself.
 */
package com.welmefen.writecontract.memorandum;

import android.content.DialogInterface;

public final class SearchCancelListener implements DialogInterface.OnClickListener {
    public SearchCancelListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int button) {
    }
}
