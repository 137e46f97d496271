/*
 * Click handler with an empty body, so pressing its dialog button triggers nothing beyond the
 * dialog's own default handling.
 */
package com.welmefen.writecontract.std_rent25;

import android.content.DialogInterface;

public final class ClientDialogCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
