/* Stand-in for Play services' add-work-account result (zzai; AAR only): the status and the added account. */
package com.google.android.gms.internal.auth;

import android.accounts.Account;

import com.google.android.gms.common.api.Status;

import api.ApiResult;

final class zzai implements ApiResult {
   private final Status status;
   public final Account account;

   zzai(Status status, Account account) {
      this.status = status;
      this.account = account;
   }

   @Override
   public Status getStatus() {
      return status;
   }
}
