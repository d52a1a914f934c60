/*
 * Writes fields in a tagged parcel layout, where each field's header int keeps its id in the low
 * 16 bits. The high half holds either the field's byte size or the 0xFFFF marker, and the marker
 * means a separate size int follows. Calls to beginObject and finishObject must pair and nest like
 * brackets, because finishObject finds its size slot from the start that beginObject returned.
 */
package serial;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes the field-by-field parcel format that parcel.ParcelReader reads. Objects, strings and
 * parcelables get a header with 0xFFFF in its high half and a size int that is written back once
 * the value is finished.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /**
     * Writes the header of an object or field and returns the position where its data starts.
     */
    public static int beginObject(Parcel parcel, int id) {
        // The id is ORed into the low half, so an id of 0x10000 or more would spill into the
        // marker bits.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Writes the size of the data since start back into the header that beginObject wrote.
     */
    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Position start - 4 is the zero placeholder that beginObject wrote. For data running from
        // 108 to 120, this writes 12 there, then returns to 120 so later writes append.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        // A fixed-size field needs no separate size int. For id 3 the header is 0x00040003, where
        // the 4 is the value's byte count.
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        // With writeNull, a null leaves only the bare id as a header, with no size and no data.
        // Without writeNull, the field is left out entirely.
        if (value == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        int start = beginObject(parcel, id);
        parcel.writeString(value);
        finishObject(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        int start = beginObject(parcel, id);
        value.writeToParcel(parcel, flags);
        finishObject(parcel, start);
    }
}
