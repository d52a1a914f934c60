package app.settings;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/**
 * ParcelableSettingsCreator is a Parcelable.Creator object for
 * creating ParcelableSettings objects.
 *
 */
public final class ParcelableSettingsCreator implements Parcelable.Creator {
    /**
     * Method for creating a ParcelableSettings object from a given
     * Parcel object.
     */
    @Override
    public final Object createFromParcel(Parcel param) {
        String url = null;
        int prefetchDuration = 0;
        int minBuffer = 0;
        int maxBuffer = 0;
        int bufferForPlayback = 0;
        int bufferForPlaybackAfterRebuffer = 0;
        int ttl = 0;
        // The returned position bounds the loop below, which reads fields until the data position
        // reaches it.
        int end = ParcelReader.readHeader(param);
        while(param.dataPosition() < end){
            int header = param.readInt();
            // The char cast keeps only the low 16 bits of the header int, and those bits alone
            // select the field id.
            switch((char)header){
                case 1:
                    minBuffer = ParcelReader.readInt(param, header);
                    break;
                case 2:
                    maxBuffer = ParcelReader.readInt(param, header);
                    break;
                case 3:
                    bufferForPlayback = ParcelReader.readInt(param, header);
                    break;
                case 4:
                    bufferForPlaybackAfterRebuffer = ParcelReader.readInt(param, header);
                    break;
                case 5:
                    url = ParcelReader.readString(param, header);
                    break;
                case 6:
                    prefetchDuration = ParcelReader.readInt(param, header);
                    break;
                case 7:
                    ttl = ParcelReader.readInt(param, header);
                    break;
                // Ids outside 1 to 7 go to skipField, and the loop continues.
                default:
                    ParcelReader.skipField(param, header);
            }
        }
        ParcelReader.ensureAtEnd(param, end);
        // Fields absent from the parcel keep their defaults: a null url and zero ints. The
        // arguments follow field ids 1 to 7 in order.
        return new ParcelableSettings(minBuffer, maxBuffer, bufferForPlayback, bufferForPlaybackAfterRebuffer, url, prefetchDuration, ttl);
    }

    /**
     * Creates a ParcelableSettings array of the given length.
     * @param param the desired length of the ParcelableSettings array returned.
     */
    @Override
    public final Object[] newArray(int param) {
        return new ParcelableSettings[param];
    }
}
