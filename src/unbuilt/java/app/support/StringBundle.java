/*
 * Carries seven strings and writes them to an Android Parcel as fields numbered 1 to 7, in
 * declaration order, between a beginObject and finishObject pair.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import app.coroutines2.ParcelWriter;
import parcel.ParcelableBase;

public final class StringBundle extends ParcelableBase {
    /**
     * The Parcelable Creator that Android looks up under this field name to rebuild instances.
     */
    public static final Parcelable.Creator<StringBundle> CREATOR;
    public final String value1;
    public final String value2;
    public final String value3;
    public final String value4;
    public final String value5;
    public final String value6;
    public final String value7;

    static {
        CREATOR = new ConnectionSource(22);
    }

    public StringBundle(String value1, String value2, String value3, String value4, String value5, String value6, String value7) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each field is written between these two calls, and finishObject receives the position
        // that beginObject returned.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.value1);
        ParcelWriter.writeString(parcel, 2, this.value2);
        ParcelWriter.writeString(parcel, 3, this.value3);
        ParcelWriter.writeString(parcel, 4, this.value4);
        ParcelWriter.writeString(parcel, 5, this.value5);
        ParcelWriter.writeString(parcel, 6, this.value6);
        ParcelWriter.writeString(parcel, 7, this.value7);
        ParcelWriter.finishObject(parcel, start);
    }
}
