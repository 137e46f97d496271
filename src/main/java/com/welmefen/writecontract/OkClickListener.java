/*
 * Dialog button handler with an empty body, so a press only closes the AlertDialog.
 */
package com.welmefen.writecontract;

import android.content.DialogInterface;

public final class OkClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
