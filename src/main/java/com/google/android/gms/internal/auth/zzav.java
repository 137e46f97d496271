/*
 * Parcelable holding a version number, a required string and an int, written as fields 1, 2 and 3
 * inside one object header and read back by zzaw. Both constructors store version 1 whatever they
 * receive, and a null string throws NullPointerException.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

import safeparcel.SafeParcelableBase;

import writing.ParcelWriter;

public final class zzav extends SafeParcelableBase {
    public static final Parcelable.Creator<zzav> CREATOR = new zzaw();
    public final int zza;
    public final String zzb;
    public final int zzc;

    public zzav(String str, int i) {
        this(1, str, i);
    }

    public zzav(int i, String str, int i2) {
        this.zza = 1;
        Preconditions.checkNotNull(str);
        this.zzb = str;
        this.zzc = i2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int g = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeInt(parcel, 1, this.zza);
        ParcelWriter.writeString(parcel, 2, this.zzb, false);
        ParcelWriter.writeInt(parcel, 3, this.zzc);
        ParcelWriter.finishObjectHeader(g, parcel);
    }
}
