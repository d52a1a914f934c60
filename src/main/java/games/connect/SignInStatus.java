/*
 * Plain value, not parcelable, that pairs a call Status with an optional game run token string.
 * Equality and the hash both use the status and the token, so two instances match only when both
 * parts are equal.
 */
package games.connect;

import com.google.android.gms.common.api.Status;

import internal.ObjectHelper;

import java.util.Arrays;

public final class SignInStatus {
    public final Status status;

    public final String gameRunToken;

    public final int hashCode() {
        // Arrays.hashCode accepts null elements, so a null status or token still hashes without
        // error.
        return Arrays.hashCode(new Object[]{this.status, this.gameRunToken});
    }

    public final String toString() {
        ObjectHelper.ToStringHelper helper = new ObjectHelper.ToStringHelper(this);
        helper.add("status", this.status);
        helper.add("gameRunToken", this.gameRunToken);
        return helper.toString();
    }

    public SignInStatus(Status status, String gameRunToken) {
        this.status = status;
        this.gameRunToken = gameRunToken;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInStatus)) {
            return false;
        }
        SignInStatus signInStatus = (SignInStatus) obj;
        return ObjectHelper.equal(this.status, signInStatus.status) && ObjectHelper.equal(this.gameRunToken, signInStatus.gameRunToken);
    }
}
