/*
 * Holds an int code and a string array for parceling, in a field-numbered layout. CREATOR is a
 * ConnectionSource built with 13.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;
import parcelables.ParcelableBase;
import writers.ParcelFieldWriter;

public final class CodedStringsParcel extends ParcelableBase {
    public static final Parcelable.Creator<CodedStringsParcel> CREATOR = new ConnectionSource(13);
    public final int code;
    public final String[] strings;

    /**
     * The arguments come strings first, then code.
     */
    public CodedStringsParcel(String[] strings, int code) {
        this.code = code;
        this.strings = strings;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start marks where the object begins, and finishObject must receive it after every field
        // has been written.
        int start = ParcelFieldWriter.beginObject(parcel, 20293);
        int code = this.code;
        // The header for field 1 gives size 4, which matches the single int written next.
        ParcelFieldWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(code);
        // The strings go in as field 2.
        ParcelFieldWriter.writeStringArray(parcel, 2, this.strings);
        ParcelFieldWriter.finishObject(parcel, start);
    }
}
