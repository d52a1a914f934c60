/*
 * Reads a SignInResult from a parcel. Field 1 is the int sign-in type and field 2 a nested
 * ResultDataHolder; other fields are skipped.
 */
package games.connect;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class SignInResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int t = ParcelReader.readHeader(parcel);
        int i = 0;
        ResultDataHolder resultDataHolder = null;
        while (parcel.dataPosition() < t) {
            int readInt = parcel.readInt();
            // Casting to char keeps the header's low 16 bits, the id that the branches below
            // compare.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    ParcelReader.skipField(parcel, readInt);
                } else {
                    resultDataHolder = ParcelReader.readParcelable(parcel, readInt, ResultDataHolder.CREATOR);
                }
            } else {
                i = ParcelReader.readInt(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, t);
        // Missing fields default to type 0 and a null holder, which isResolutionResultMissing then
        // reports as true.
        return new SignInResult(i, resultDataHolder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignInResult[i];
    }
}
