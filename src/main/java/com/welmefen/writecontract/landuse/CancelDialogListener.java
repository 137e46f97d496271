/*
 * Negative-button listener for the land-use client-search dialog; its onClick body is empty, so
 * pressing it only dismisses the dialog by default.
 */
package com.welmefen.writecontract.landuse;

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
