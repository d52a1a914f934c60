/*
 * Rebuilds a Scope from a parcel by walking its field-tagged object body. Field 1 is read as an
 * int and field 2 as a string, and every other field id is skipped.
 */
package common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import parcel.ParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int t = ParcelReader.readHeader(parcel);
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < t) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which the branches compare as
            // the field id. The full header is still passed to the ParcelReader calls.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    ParcelReader.skipField(parcel, readInt);
                } else {
                    str = ParcelReader.readString(parcel, readInt);
                }
            } else {
                i = ParcelReader.readInt(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, t);
        // Fields absent from the parcel keep their defaults, so an empty body yields Scope(0,
        // null).
        return new Scope(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Scope[i];
    }
}
