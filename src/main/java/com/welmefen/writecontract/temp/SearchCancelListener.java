/*
 * Empty dialog click handler; a press on its button runs no code.
 */
package com.welmefen.writecontract.temp;

import android.content.DialogInterface;

public final class SearchCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
