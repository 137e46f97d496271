/*
 * Click listener whose handler does nothing, so the lookup dialog's cancel button just closes the
 * dialog without changing the form.
 */
package com.welmefen.writecontract.shop;

import android.content.DialogInterface;

public final class CancelClientClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
    }
}
