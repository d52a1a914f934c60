/*
 * describeContents returns 0 for every subclass, declaring no special contents such as file
 * descriptors.
 */
package parcel;

import android.os.Parcelable;

/**
 * Base of the parcelable values written in the field-by-field format.
 */
public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
