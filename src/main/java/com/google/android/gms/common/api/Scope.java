/*
 * A parcelable value pairing a version with a scope string, written as an object of two fields
 * with ids 1 and 2, and compared by value.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import common.api.ScopeCreator;
import internal.ObjectHelper;
import parcel.BaseParcelable;
import serial.ParcelWriter;

import java.util.Arrays;

/**
 * One access scope, a version and the scope string. ScopeCreator reads it back.
 */
public final class Scope extends BaseParcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new ScopeCreator();

    public final int version;

    public final String scopeUri;

    public Scope(int version, String scopeUri) {
        this.version = version;
        this.scopeUri = scopeUri;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int n = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeString(parcel, 2, this.scopeUri, false);
        ParcelWriter.finishObject(parcel, n);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Scope)) {
            return false;
        }
        Scope scope = (Scope) obj;
        // ObjectHelper.equal compares the strings null-safely, so two scopes with the same version
        // and null strings are equal.
        return this.version == scope.version && ObjectHelper.equal(this.scopeUri, scope.scopeUri);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal scopes land in the same bucket
        // of a Set such as the one RemoteClient.getScopes returns.
        return Arrays.hashCode(new Object[]{this.version, this.scopeUri});
    }
}
