/*
 * Holds an int code and a string message and writes them to an Android Parcel as two numbered
 * fields between paired beginObject and finishObject calls; CREATOR is the Creator Android uses to
 * rebuild instances.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import app.coroutines2.ParcelWriter;
import parcel.ParcelableBase;

public final class CodeMessage extends ParcelableBase {
    public static final Parcelable.Creator<CodeMessage> CREATOR;
    public final int code;
    public final String message;

    static {
        CREATOR = new ConnectionSource(23);
    }

    public CodeMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        // Field 1's header is written on its own before the raw int, while writeString for field 2
        // takes the field number itself.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeString(parcel, 2, this.message);
        ParcelWriter.finishObject(parcel, start);
    }
}
