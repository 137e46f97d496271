/*
 * Negative-button listener for the labor screen's address-search dialog; its onClick is empty, so
 * pressing the button does nothing beyond the dialog's default dismissal.
 */
package com.welmefen.writecontract.labor;

import android.content.DialogInterface;

public final class CancelAddressListener implements android.content.DialogInterface.OnClickListener {

  /*
   * (비-Javadoc)
   *
   * @see android.content.DialogInterface.OnClickListener#onClick(android.
   * content.DialogInterface, int)
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {

  }


}
