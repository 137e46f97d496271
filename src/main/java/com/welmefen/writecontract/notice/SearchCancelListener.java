/*
 * Cancel-button handler for the search dialog; its empty onClick leaves dismissal to the dialog
 * itself.
 */
package com.welmefen.writecontract.notice;

import android.content.DialogInterface;

public final class SearchCancelListener implements DialogInterface.OnClickListener {
    public SearchCancelListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int button) {
    }
}
