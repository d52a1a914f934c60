/*
 * Reads a ConnectionResult back from the field-by-field format by walking each field header up to
 * the object's end.
 */
package core;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // t is the position where the object's data ends; readHeader throws if the header or the
        // size is bad.
        int t = ParcelReader.readHeader(parcel);
        int i = 0;
        while (parcel.dataPosition() < t) {
            int readInt = parcel.readInt();
            // Only field 1 carries the status code. Other ids are skipped, so an absent field
            // yields 0.
            if ((char) readInt != 1) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                i = ParcelReader.readInt(parcel, readInt);
            }
        }
        // Throws unless reading stopped exactly at t.
        ParcelReader.ensureAtEnd(parcel, t);
        return new ConnectionResult(i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionResult[i];
    }
}
