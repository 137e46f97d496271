/*
 * Parcelable holding a version number, a required string and a required byte array, written as
 * fields 1, 2 and 3 inside one object header and read back by zzba. Both constructors store
 * version 1 whatever they receive. A null string or a null array throws NullPointerException, and
 * the string is checked first.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

import safeparcel.SafeParcelableBase;

import writing.ParcelWriter;

public final class zzaz extends SafeParcelableBase {
    public static final Parcelable.Creator<zzaz> CREATOR = new zzba();
    public final int zza;
    public final String zzb;
    public final byte[] zzc;

    public zzaz(int i, String str, byte[] bArr) {
        this.zza = 1;
        Preconditions.checkNotNull(str);
        this.zzb = str;
        Preconditions.checkNotNull(bArr);
        this.zzc = bArr;
    }

    public zzaz(String str, byte[] bArr) {
        this(1, str, bArr);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int g = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeInt(parcel, 1, this.zza);
        ParcelWriter.writeString(parcel, 2, this.zzb, false);
        ParcelWriter.writeByteArray(parcel, 3, this.zzc, false);
        ParcelWriter.finishObjectHeader(g, parcel);
    }
}
