/*
 * Immutable ApiResult that carries only a Status; zzac uses it for both its completed and failed
 * results.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

import api.ApiResult;

final class zzaj implements ApiResult {
    private final Status zza;

    public zzaj(Status status) {
        this.zza = status;
    }

    @Override
    public final Status getStatus() {
        return this.zza;
    }
}
