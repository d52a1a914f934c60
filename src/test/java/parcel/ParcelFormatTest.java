/*
 * Checks the tagged parcel format. Values written by their own writeToParcel come back equal
 * through their creators, and fields a reader does not know are skipped. A header with a wrong id,
 * a size past the data, or a field that overruns its object's size throws BadParcelableException.
 * LiveOffsetConfig's defaults and its snapshot copy are checked too.
 */
package parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.settings.LiveOffsetConfig;
import app.settings.LiveOffsetSnapshot;
import app.settings.ParcelableSettings;
import core.ConnectionResult;
import games.connect.GameRunToken;
import games.connect.ResultDataHolder;
import games.connect.SignInResult;
import serial.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class ParcelFormatTest {
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        return read(parcel, creator);
    }

    private static <T> T read(Parcel parcel, Parcelable.Creator<T> creator) {
        // Writing leaves the position at the end, so it moves back to 0 for the creator to read
        // from the first header.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        // Recycled only after the copy is built, because the creator reads straight from this
        // parcel.
        parcel.recycle();
        return copy;
    }

    @Test
    public void eachValueComesBackThroughItsCreator() {
        assertEquals(new GameRunToken("abc"), roundTrip(new GameRunToken("abc"), GameRunToken.CREATOR));
        ResultDataHolder holder = new ResultDataHolder(new Intent("resolved").putExtra("step", 2));
        // An Intent extra must survive inside the holder's parcel.
        assertEquals(2, roundTrip(holder, ResultDataHolder.CREATOR).resultData.getIntExtra("step", 0));

        SignInResult withHolder = roundTrip(new SignInResult(3, holder), SignInResult.CREATOR);
        assertEquals(3, withHolder.signInType);
        // The holder nested inside SignInResult comes back with its Intent's action.
        assertEquals("resolved", withHolder.previousStepResolutionResult.resultData.getAction());
        // An absent field keeps the creator's default.
        assertEquals(new SignInResult(5, null), roundTrip(new SignInResult(5, null), SignInResult.CREATOR));

        Status status = new Status(8, "internal", null, new ConnectionResult(7));
        // A Status carrying a ConnectionResult nests one parcelable inside another.
        assertEquals(status, roundTrip(status, Status.CREATOR));
        assertEquals(new Scope(1, "games"), roundTrip(new Scope(1, "games"), Scope.CREATOR));

        ParcelableSettings settings = roundTrip(new ParcelableSettings(1, 2, 3, 4, "http://x", 6, 7), ParcelableSettings.CREATOR);
        // Joining all seven fields into one string checks each value in a single assert.
        assertEquals("1 2 3 4 http://x 6 7", settings.minBuffer + " " + settings.maxBuffer + " " + settings.bufferForPlayback + " "
                + settings.bufferForPlaybackAfterRebuffer + " " + settings.url + " " + settings.prefetchDuration + " " + settings.ttl);
    }

    @Test
    public void unknownFieldsAreSkipped() {
        Parcel parcel = Parcel.obtain();
        // The outer object uses the id its creator accepts. Inside it, field 9 as a string and
        // field 3 as an int are ids that GameRunToken does not read, and field 1 carries the
        // token.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 9, "unknown", false);
        // This field takes 8 bytes: header 0x00040003 and then the value 42.
        ParcelWriter.writeInt(parcel, 3, 42);
        ParcelWriter.writeString(parcel, 1, "token", false);
        ParcelWriter.finishObject(parcel, start);
        assertEquals(new GameRunToken("token"), read(parcel, GameRunToken.CREATOR));
    }

    @Test
    public void aWrongHeaderOrAnOverreadIsRefused() {
        Parcel wrongId = Parcel.obtain();
        // An empty object whose header id is 20294 rather than the 20293 used elsewhere here.
        ParcelWriter.finishObject(wrongId, ParcelWriter.beginObject(wrongId, 20294));
        assertThrows(BadParcelableException.class, () -> read(wrongId, Scope.CREATOR));

        Parcel pastTheData = Parcel.obtain();
        pastTheData.writeInt(0xFFFF0000 | 20293);
        // The size claims 64 bytes, but nothing follows the header.
        pastTheData.writeInt(64);
        assertThrows(BadParcelableException.class, () -> read(pastTheData, Scope.CREATOR));

        // The object claims 4 bytes but its int field takes 8.
        Parcel overread = Parcel.obtain();
        overread.writeInt(0xFFFF0000 | 20293);
        overread.writeInt(4);
        ParcelWriter.writeInt(overread, 1, 7);
        assertThrows(BadParcelableException.class, () -> read(overread, ConnectionResult.CREATOR));
    }

    @Test
    public void liveOffsetConfigKeepsItsDefaultsOrCopiesASnapshot() {
        LiveOffsetConfig defaults = new LiveOffsetConfig();
        // The no-argument constructor leaves these values, and the snapshot constructor replaces
        // them.
        assertEquals(Long.MIN_VALUE + 1, defaults.liveOffset);
        assertEquals(-Float.MAX_VALUE, defaults.maxSpeed, 0f);
        assertEquals(Long.MIN_VALUE + 1, defaults.minOffset);

        LiveOffsetConfig copy = new LiveOffsetConfig(new LiveOffsetSnapshot(10L, 1.5f, 3L));
        assertEquals(10L, copy.liveOffset);
        assertEquals(1.5f, copy.maxSpeed, 0f);
        assertEquals(3L, copy.minOffset);
    }
}
