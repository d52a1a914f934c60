/*
 * Reads a ResultDataHolder from a parcel. Field 1 is an Intent read through Intent.CREATOR, other
 * fields are skipped, and a missing field 1 leaves the Intent null.
 */
package games.connect;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class ResultDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int t = ParcelReader.readHeader(parcel);
        Intent intent = null;
        while (parcel.dataPosition() < t) {
            int readInt = parcel.readInt();
            if ((char) readInt != 1) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                intent = ParcelReader.readParcelable(parcel, readInt, Intent.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, t);
        // Returns a new holder even for an empty body.
        return new ResultDataHolder(intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ResultDataHolder[i];
    }
}
