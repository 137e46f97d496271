/*
 * Negative-button listener for the land-use address-search dialog; onClick is empty, so the button
 * only triggers the dialog's default dismissal.
 */
package com.welmefen.writecontract.landuse;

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
