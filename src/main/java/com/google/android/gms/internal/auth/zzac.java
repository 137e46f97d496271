/*
 * Runs one call on the bound auth service that passes the stored boolean to applyFlag, then
 * completes at once with a zzaj holding a fixed status. A failure instead yields a zzaj carrying
 * the given status.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

import api.ApiClient;
import api.ApiResult;
import api.ServiceApi;

import authservice.AuthService;

final class zzac extends com.google.android.gms.common.api.internal.a_2 {
    public final boolean zza;

    public zzac(zzal googleApiClient, ServiceApi authApiClient, ApiClient result, boolean z) {

        super(authApiClient, result);
        this.zza = z;
    }

    @Override
    public final void doExecute(ServiceApi.BoundClient client) {

        ((AuthService) ((zzam) client).getService()).applyFlag(zza);
        setResult(new zzaj(Status.i));
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        return new zzaj(status);
    }

    @Override
    public final void setResult(Object obj) {
        // Casts to ApiResult before passing the result up, so any other type throws
        // ClassCastException.
        super.setResult((ApiResult) obj);
    }
}
