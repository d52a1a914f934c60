/*
 * Holds seven immutable buffering and prefetch values and writes them as one framed object in the
 * field-by-field format. beginObject opens the frame with header value 20293, each field is
 * written under its id, and finishObject closes the frame using what beginObject returned.
 */
package app.settings;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.BaseParcelable;
import serial.ParcelWriter;

/**
 * Parcelable buffer settings. ParcelableSettingsCreator reads them back, the fields as ids 1 to 7
 * in the order of the constructor's arguments.
 */
public final class ParcelableSettings extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new ParcelableSettingsCreator();

    public final int minBuffer;
    public final int maxBuffer;
    public final int bufferForPlayback;
    public final int bufferForPlaybackAfterRebuffer;
    public final String url;
    public final int prefetchDuration;
    public final int ttl;

    public ParcelableSettings(int minBuffer, int maxBuffer, int bufferForPlayback, int bufferForPlaybackAfterRebuffer, String url, int prefetchDuration, int ttl) {
        this.minBuffer = minBuffer;
        this.maxBuffer = maxBuffer;
        this.bufferForPlayback = bufferForPlayback;
        this.bufferForPlaybackAfterRebuffer = bufferForPlaybackAfterRebuffer;
        this.url = url;
        this.prefetchDuration = prefetchDuration;
        this.ttl = ttl;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // n must reach finishObject unchanged; a reader going through ParcelReader.readHeader
        // rejects any object whose header's low 16 bits aren't 20293.
        int n = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.minBuffer);
        ParcelWriter.writeInt(parcel, 2, this.maxBuffer);
        ParcelWriter.writeInt(parcel, 3, this.bufferForPlayback);
        ParcelWriter.writeInt(parcel, 4, this.bufferForPlaybackAfterRebuffer);
        // The url is the only reference field; ParcelReader.readString turns a zero-size string
        // field back into null.
        ParcelWriter.writeString(parcel, 5, this.url, false);
        ParcelWriter.writeInt(parcel, 6, this.prefetchDuration);
        ParcelWriter.writeInt(parcel, 7, this.ttl);
        ParcelWriter.finishObject(parcel, n);
    }
}
