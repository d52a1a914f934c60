/*
 * Reads a GameRunToken from a parcel. Field 1 becomes the token string and every other field is
 * skipped, so a body without field 1 yields a token holding null.
 */
package games.connect;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class GameRunTokenCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int t = ParcelReader.readHeader(parcel);
        String str = null;
        while (parcel.dataPosition() < t) {
            int readInt = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which are compared against field id 1.
            if ((char) readInt != 1) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                str = ParcelReader.readString(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, t);
        return new GameRunToken(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GameRunToken[i];
    }
}
