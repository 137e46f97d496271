/*
 * Click listener whose handler does nothing, so the address-selection dialog's cancel button just
 * closes that dialog.
 */
package com.welmefen.writecontract.shop;

import android.content.DialogInterface;

public final class CancelAddressClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
    }
}
