/*
 * Helpers for reading parcels: readTyped reads the null marker before a typed value, and
 * ensureConsumed rejects a parcel left with unread bytes.
 */
package games.connect;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    private ParcelUtils() {
    }

    /**
     * Reads a value written with Parcel.writeTypedObject: an int 0 for null, else 1 and the value.
     */
    public static <T> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    public static void ensureConsumed(Parcel parcel) {
        int unread = parcel.dataAvail();
        // With 4 bytes left, for example, this throws with "unread size: 4"; a parcel read to its
        // end passes.
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
