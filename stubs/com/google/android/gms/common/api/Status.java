/* Stand-in for Play services' Status (com.google.android.gms.common.api; the library is an AAR, not on Maven Central): the success status i only. */
package com.google.android.gms.common.api;

public final class Status {
   public static final Status i = new Status();

   private Status() {
   }
}
