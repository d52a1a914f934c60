/*
 * Rebuilds a Status from a parcel's field-tagged object body. Field 1 becomes the status code, 2
 * the message, 3 a PendingIntent and 4 a ConnectionResult, with each nested object read through
 * its own CREATOR. Unknown field ids are skipped. Fields may arrive in any order because the loop
 * dispatches on each header as it reads it.
 */
package common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import core.ConnectionResult;
import parcel.ParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int t = ParcelReader.readHeader(parcel);
        String str = null;
        PendingIntent pendingIntent = null;
        ConnectionResult connectionResult = null;
        int i = 0;
        while (parcel.dataPosition() < t) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            ParcelReader.skipField(parcel, readInt);
                        } else {
                            connectionResult = ParcelReader.readParcelable(parcel, readInt, ConnectionResult.CREATOR);
                        }
                    } else {
                        pendingIntent = ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                    }
                } else {
                    str = ParcelReader.readString(parcel, readInt);
                }
            } else {
                i = ParcelReader.readInt(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, t);
        // Absent fields keep their defaults. A body holding only field 1 gives a Status with that
        // code and a null message, intent and connection result.
        return new Status(i, str, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Status[i];
    }
}
