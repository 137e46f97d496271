/*
 * Rebuilds a zzav by reading field headers until the end position returned by
 * validateObjectHeader. It takes the version from field 1, the string from field 2 and the int
 * from field 3, and skips any other field. A missing field 3 leaves the int at 0. A missing field
 * 2 leaves the string null, which zzav rejects.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class zzaw implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int v = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // Only the low 16 bits select the field; for example, a header of 0x00040003 casts to
            // 3.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        ParcelReader.skipUnknownField(readInt, parcel);
                    } else {
                        i2 = ParcelReader.readInt(readInt, parcel);
                    }
                } else {
                    str = ParcelReader.createString(readInt, parcel);
                }
            } else {
                i = ParcelReader.readInt(readInt, parcel);
            }
        }
        ParcelReader.ensureAtEnd(v, parcel);
        return new zzav(i, str, i2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzav[i];
    }
}
