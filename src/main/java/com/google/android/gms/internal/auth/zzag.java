/*
 * Runs one call on the bound auth service that sends the stored Account together with a zzaf built
 * around this call. doExecute sets no result itself, and a failure yields a zzak wrapping the
 * given status. Anything passed to setResult must be an ApiResult.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;

import com.google.android.gms.common.api.Status;

import api.ApiClient;
import api.ApiResult;
import api.ServiceApi;

import authservice.AuthService;

final class zzag extends com.google.android.gms.common.api.internal.a_2 {
    public final Account zza;

    public zzag(zzal googleApiClient, ServiceApi authApiClient, ApiClient result, Account account) {
        super(authApiClient, result);
        this.zza = account;
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        return new zzak(status);
    }

    @Override
    public final void doExecute(ServiceApi.BoundClient client) {
        zzam zzam = (zzam) client;

        ((AuthService) zzam.getService()).requestWithAccount(new zzaf(this), this.zza);
    }

    @Override
    public final void setResult(Object obj) {
        super.setResult((ApiResult) obj);
    }
}
