/*
 * Negative-button listener for the labor screen's client-search dialog; onClick has an empty body,
 * so the button only triggers the dialog's own default dismissal.
 */
package com.welmefen.writecontract.labor;

import android.content.DialogInterface;

public final class CancelDialogListener implements android.content.DialogInterface.OnClickListener {

  /*
   * (non-Javadoc)
   *
   * @see android.content.DialogInterface.OnClickListener#onClick(android.
   * content.DialogInterface, int)
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {

  }

}
