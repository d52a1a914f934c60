/*
 * Parcelable wrapper around a result Intent that may be null, written as field 1 and read back by
 * ResultDataCreator. Equality compares the Intents through ObjectHelper.equal. The hash uses the
 * Intent's own hashCode, or 0 when there is no Intent.
 */
package games.connect;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import internal.ObjectHelper;
import parcel.BaseParcelable;
import serial.ParcelWriter;

import java.util.ArrayList;

public final class ResultDataHolder extends BaseParcelable {
    public static final Parcelable.Creator<ResultDataHolder> CREATOR = new ResultDataCreator();

    public final Intent resultData;

    public final String toString() {
        // Builds ResultDataHolder{resultData=...} by joining name=value parts, using the Intent's
        // string form or null.
        ArrayList arrayList = new ArrayList();
        Intent intent = this.resultData;
        StringBuilder sb = new StringBuilder("resultData");
        sb.append('=');
        sb.append(intent);
        arrayList.add(sb.toString());
        StringBuilder sb2 = new StringBuilder(100);
        sb2.append(getClass().getSimpleName());
        sb2.append('{');
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            sb2.append((String) arrayList.get(i));
            if (i < size - 1) {
                sb2.append(", ");
            }
        }
        sb2.append('}');
        return sb2.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intent intent = this.resultData;
        // The position from beginObject must be handed to finishObject after the nested write to
        // close the body.
        int n = ParcelWriter.beginObject(parcel, 20293);
        // The caller's write flags i are passed through to the nested Intent write.
        ParcelWriter.writeParcelable(parcel, 1, intent, i, false);
        ParcelWriter.finishObject(parcel, n);
    }

    public ResultDataHolder(Intent intent) {
        this.resultData = intent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultDataHolder)) {
            return false;
        }
        return ObjectHelper.equal(this.resultData, ((ResultDataHolder) obj).resultData);
    }

    public final int hashCode() {
        Intent intent = this.resultData;
        // A null Intent hashes to 0, which keeps hashCode defined for an empty holder.
        if (intent != null) {
            return intent.hashCode();
        }
        return 0;
    }
}
