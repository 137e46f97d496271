/* Stand-in for Play services' remove-work-account callback (zzaf; AAR only): hands the service's answer to the zzag call as its result. */
package com.google.android.gms.internal.auth;

import android.accounts.Account;

import com.google.android.gms.common.api.Status;

import authservice.AuthService;

final class zzaf implements AuthService.Callback {
   private final zzag call;

   zzaf(zzag call) {
      this.call = call;
   }

   @Override
   public void onResult(Status status, Account account) {
      call.setResult(new zzak(status));
   }
}
