/*
 * Rebuilds a zzax by reading field headers until the end position returned by
 * validateObjectHeader. The low 16 bits of each header pick the field: 1 is the version, 2 is the
 * string, and any other field is skipped. A parcel without field 2 leaves the string null, which
 * the zzax constructor rejects.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class zzay implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int v = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    ParcelReader.skipUnknownField(readInt, parcel);
                } else {
                    str = ParcelReader.createString(readInt, parcel);
                }
            } else {
                i = ParcelReader.readInt(readInt, parcel);
            }
        }
        ParcelReader.ensureAtEnd(v, parcel);
        return new zzax(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzax[i];
    }
}
