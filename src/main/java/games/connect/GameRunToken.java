/*
 * Parcelable value holding one game run token string. The token is written as field 1 of an object
 * body and read back by GameRunTokenCreator. Equality and the hash code both depend only on that
 * string.
 */
package games.connect;

import android.os.Parcel;
import android.os.Parcelable;

import internal.ObjectHelper;
import parcel.BaseParcelable;
import serial.ParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;

public final class GameRunToken extends BaseParcelable {
    public static final Parcelable.Creator<GameRunToken> CREATOR = new GameRunTokenCreator();

    public final String gameRunToken;

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.gameRunToken});
    }

    public final String toString() {
        ArrayList arrayList = new ArrayList();
        String str = this.gameRunToken;
        // Collects name=value parts and then joins them inside ClassName{...}. A token "abc"
        // prints as GameRunToken{gameRunToken=abc}.
        StringBuilder sb = new StringBuilder("gameRunToken");
        sb.append('=');
        sb.append(str);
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

    public final void writeToParcel(Parcel parcel, int i) {
        String str = this.gameRunToken;
        // beginObject returns a position that finishObject needs to close the body, so the two
        // calls must bracket every field write.
        int n = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, str, false);
        ParcelWriter.finishObject(parcel, n);
    }

    public GameRunToken(String gameRunToken) {
        this.gameRunToken = gameRunToken;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameRunToken)) {
            return false;
        }
        return ObjectHelper.equal(this.gameRunToken, ((GameRunToken) obj).gameRunToken);
    }
}
