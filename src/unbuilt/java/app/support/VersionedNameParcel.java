/*
 * Holds a mutable version and name for parceling, written as fields 2 and 3. CREATOR is a
 * ConnectionSource built with 3.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;
import parcelables.ParcelableBase;
import writers.ParcelFieldWriter;

public final class VersionedNameParcel extends ParcelableBase {
    public static final Parcelable.Creator<VersionedNameParcel> CREATOR = new ConnectionSource(3);
    public int version;
    public String name;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelFieldWriter.beginObject(parcel, 20293);
        int version = this.version;
        // The version goes in as field 2 with size 4 for its int, so field numbering here starts
        // at 2, not 1.
        ParcelFieldWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(version);
        // The name goes in as field 3, after the version.
        ParcelFieldWriter.writeString(parcel, 3, this.name);
        ParcelFieldWriter.finishObject(parcel, start);
    }
}
