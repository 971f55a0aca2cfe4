/*
 * Parcelable with two strings and an int, written as fields 2, 3 and 4 inside an object header.
 * CREATOR rebuilds instances from a parcel.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;
import app.coroutines2.ParcelWriter;
import app.parcel.AbstractSafeParcelable;

public final class TripleParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TripleParcel> CREATOR = new ParcelCreator(6);
    public String label;
    public String note;
    public int count;

    @Override // app.parcel.AbstractSafeParcelable, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.writeString(parcel, 3, this.note);
        // The header for field 4 is written by hand and must come immediately before the raw int
        // it introduces; otherwise the field layout inside the object header breaks.
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.count);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
