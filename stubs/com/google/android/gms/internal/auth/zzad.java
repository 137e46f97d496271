/* Stand-in for Play services' add-work-account callback (zzad; AAR only): hands the service's answer to the zzae call as its result. */
package com.google.android.gms.internal.auth;

import android.accounts.Account;

import com.google.android.gms.common.api.Status;

import authservice.AuthService;

final class zzad implements AuthService.Callback {
   private final zzae call;

   zzad(zzae call) {
      this.call = call;
   }

   @Override
   public void onResult(Status status, Account account) {
      call.setResult(new zzai(status, account));
   }
}
