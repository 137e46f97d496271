/*
 * Parcelable holding a version number and a required string, written as fields 1 and 2 inside one
 * object header and read back by zzar. Both constructors store version 1 whatever they are given,
 * and a null string throws NullPointerException.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

import safeparcel.SafeParcelableBase;

import writing.ParcelWriter;

public final class zzaq extends SafeParcelableBase {
    public static final Parcelable.Creator<zzaq> CREATOR = new zzar();
    public final int zza;
    public final String zzb;

    public zzaq(int i, String str) {
        this.zza = 1;
        Preconditions.checkNotNull(str);
        this.zzb = str;
    }

    public zzaq(String str) {
        this(1, str);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int g = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeInt(parcel, 1, this.zza);
        ParcelWriter.writeString(parcel, 2, this.zzb, false);
        ParcelWriter.finishObjectHeader(g, parcel);
    }
}
