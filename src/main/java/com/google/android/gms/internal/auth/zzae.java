/*
 * Runs one call on the bound auth service that sends the stored string together with a zzad built
 * around this call. doExecute sets no result itself. A failure yields a zzai with the given status
 * and a null second value.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

import api.ApiClient;
import api.ApiResult;
import api.ServiceApi;

import authservice.AuthService;

final class zzae extends com.google.android.gms.common.api.internal.a_2 {
    public final String zza;

    public zzae(zzal zzal, ServiceApi authApiClient, ApiClient result, String str) {
        super(authApiClient, result);
        this.zza = str;
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        return new zzai(status, null);
    }

    @Override
    public final void doExecute(ServiceApi.BoundClient client) {
        zzam zzam = (zzam) client;

        ((AuthService) zzam.getService()).requestWithString(new zzad(this), this.zza);
    }

    @Override
    public final void setResult(Object obj) {
        super.setResult((ApiResult) obj);
    }
}
