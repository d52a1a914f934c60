/*
 * Parcelable sign-in step that holds an int sign-in type as field 1 and, as field 2, an optional
 * ResultDataHolder from the previous resolution step. SignInResultCreator reads it back. Equality
 * needs the same type and equal holders, and the hash mixes both, so results with the same type
 * but different resolution data differ.
 */
package games.connect;

import android.os.Parcel;
import android.os.Parcelable;

import internal.ObjectHelper;
import parcel.BaseParcelable;
import serial.ParcelWriter;

import java.util.Arrays;

public final class SignInResult extends BaseParcelable {
    public static final Parcelable.Creator<SignInResult> CREATOR = new SignInResultCreator();

    public final int signInType;
    public final ResultDataHolder previousStepResolutionResult;


    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.signInType, this.previousStepResolutionResult});
    }


    public final String toString() {
        ObjectHelper.ToStringHelper helper = new ObjectHelper.ToStringHelper(this);
        helper.add("signInType", this.signInType);
        helper.add("previousStepResolutionResult", this.previousStepResolutionResult);
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = this.signInType;
        int n = ParcelWriter.beginObject(parcel, 20293);
        // Field 1 is written with two raw writeInt calls, a fixed int and then the type, instead
        // of a ParcelWriter helper. The creator reads it back through ParcelReader.readInt.
        parcel.writeInt(262145);
        parcel.writeInt(i2);
        ParcelWriter.writeParcelable(parcel, 2, this.previousStepResolutionResult, i, false);
        ParcelWriter.finishObject(parcel, n);
    }

    public SignInResult(int signInType, ResultDataHolder previousStepResolutionResult) {
        this.signInType = signInType;
        this.previousStepResolutionResult = previousStepResolutionResult;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInResult)) {
            return false;
        }
        SignInResult signInResult = (SignInResult) obj;
        if (this.signInType != signInResult.signInType) {
            return false;
        }
        return ObjectHelper.equal(this.previousStepResolutionResult, signInResult.previousStepResolutionResult);
    }

    public final boolean isResolutionResultMissing() {
        // True when field 2 was absent or null.
        return this.previousStepResolutionResult == null;
    }
}
