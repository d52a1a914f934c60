/*
 * Value type for a call's outcome: it is its own Result, writes its four fields as ids 1 to 4 of
 * one framed object, and compares, hashes and prints all four. ApiClient.submit builds one when a
 * connection fails, pairing the code with its StatusMessages name and the ConnectionResult that
 * carried it.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import common.api.Result;
import common.api.StatusCreator;
import core.ConnectionResult;
import internal.ObjectHelper;
import parcel.BaseParcelable;
import serial.ParcelWriter;

import java.util.Arrays;

/**
 * Outcome of a call: a status code, its message, and the PendingIntent and ConnectionResult that
 * may come with it. StatusCreator reads it back.
 */
public final class Status extends BaseParcelable implements Result {
    public static final Parcelable.Creator<Status> CREATOR = new StatusCreator();

    /** The status code. */
    public final int statusCode;

    /** The status message, which may be null. */
    public final String statusMessage;

    public final PendingIntent pendingIntent;

    public final ConnectionResult connectionResult;

    public Status(int code, String message) {
        // The two-argument form leaves the PendingIntent and ConnectionResult null.
        this(code, message, null, null);
    }

    public Status(int code, String message, PendingIntent pendingIntent, ConnectionResult connectionResult) {
        this.statusCode = code;
        this.statusMessage = message;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }

    @Override
    public Status getStatus() {
        // Returning this lets a Status stand wherever a Result is expected, without wrapping.
        return this;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int n = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.statusCode);
        ParcelWriter.writeString(parcel, 2, this.statusMessage, false);
        ParcelWriter.writeParcelable(parcel, 3, this.pendingIntent, flags, false);
        ParcelWriter.writeParcelable(parcel, 4, this.connectionResult, flags, false);
        ParcelWriter.finishObject(parcel, n);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Status)) {
            return false;
        }
        Status status = (Status) obj;
        // The PendingIntent and ConnectionResult take part in equality too, so two statuses with
        // the same code and message but different results are not equal.
        return this.statusCode == status.statusCode && ObjectHelper.equal(this.statusMessage, status.statusMessage)
                && ObjectHelper.equal(this.pendingIntent, status.pendingIntent)
                && ObjectHelper.equal(this.connectionResult, status.connectionResult);
    }

    @Override
    public int hashCode() {
        // Built from the same four fields that equals compares, which keeps hashCode consistent
        // with equals.
        return Arrays.hashCode(new Object[]{this.statusCode, this.statusMessage, this.pendingIntent, this.connectionResult});
    }

    @Override
    public String toString() {
        // For a failed bind, submit's Status prints as Status{statusCode=1,
        // statusMessage=SERVICE_MISSING, pendingIntent=null,
        // connectionResult=ConnectionResult{statusCode=1}}.
        ObjectHelper.ToStringHelper helper = new ObjectHelper.ToStringHelper(this);
        helper.add("statusCode", this.statusCode);
        helper.add("statusMessage", this.statusMessage);
        helper.add("pendingIntent", this.pendingIntent);
        helper.add("connectionResult", this.connectionResult);
        return helper.toString();
    }
}
