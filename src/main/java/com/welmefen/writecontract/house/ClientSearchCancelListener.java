/*
 * Empty click handler for the client-search dialog's cancel button; AlertDialog's own default
 * dismissal closes the dialog.
 */
package com.welmefen.writecontract.house;

import android.content.DialogInterface;

public final class ClientSearchCancelListener  implements android.content.DialogInterface.OnClickListener {

  @Override
  public final void onClick(DialogInterface dialog, int which) {
  }
  
}
