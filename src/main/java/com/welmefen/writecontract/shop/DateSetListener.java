/*
 * Abstract base that adds nothing to OnDateSetListener, so each subclass must supply onDateSet
 * itself.
 */
package com.welmefen.writecontract.shop;

import android.app.DatePickerDialog;

abstract class DateSetListener implements DatePickerDialog.OnDateSetListener{
}
