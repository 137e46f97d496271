/*
 * Immutable ApiResult that carries only a Status; zzag returns it for failed calls.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

import api.ApiResult;

final class zzak implements ApiResult {
    private final Status zza;

    public zzak(Status status) {
        this.zza = status;
    }

    @Override
    public final Status getStatus() {
        return this.zza;
    }
}
