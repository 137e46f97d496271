/*
 * Rebuilds a zzaz by reading field headers until the end position returned by
 * validateObjectHeader. It takes the version from field 1, the string from field 2 and the byte
 * array from field 3, and skips any other field. If either field 2 or field 3 is absent, its value
 * stays null, and the zzaz constructor rejects it.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class zzba implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = ParcelReader.validateObjectHeader(parcel);
        String str = null;
        byte[] bArr = null;
        int i = 0;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // Only the low 16 bits select the field; for example, a header of 0x00100003 casts to
            // 3 and reads the byte array.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        ParcelReader.skipUnknownField(readInt, parcel);
                    } else {
                        bArr = ParcelReader.createByteArray(readInt, parcel);
                    }
                } else {
                    str = ParcelReader.createString(readInt, parcel);
                }
            } else {
                i = ParcelReader.readInt(readInt, parcel);
            }
        }
        ParcelReader.ensureAtEnd(v, parcel);
        return new zzaz(i, str, bArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzaz[i];
    }
}
