/*
 * Immutable wrapper of one status code, written as a single-field framed object and compared,
 * hashed and printed by that code alone.
 */
package core;

import android.os.Parcel;
import android.os.Parcelable;

import internal.ObjectHelper;
import parcel.BaseParcelable;
import serial.ParcelWriter;

/**
 * Outcome of reaching a service: its status code, 0 on success. ConnectionResultCreator reads it
 * back.
 */
public final class ConnectionResult extends BaseParcelable {
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new ConnectionResultCreator();

    public final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        // Only 0 counts as success; RemoteClient reports 1 when its service can't be bound.
        return this.statusCode == 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int n = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.statusCode);
        ParcelWriter.finishObject(parcel, n);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ConnectionResult && ((ConnectionResult) obj).statusCode == this.statusCode;
    }

    @Override
    public int hashCode() {
        // Equal results share a code, so returning the code keeps hashCode consistent with equals.
        return this.statusCode;
    }

    @Override
    public String toString() {
        // Prints, for example, ConnectionResult{statusCode=1}.
        return new ObjectHelper.ToStringHelper(this).add("statusCode", this.statusCode).toString();
    }
}
