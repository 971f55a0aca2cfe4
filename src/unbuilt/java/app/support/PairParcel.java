/*
 * Parcelable pair of strings, label and value, written as fields 2 and 3 inside an object header.
 * CREATOR rebuilds instances from a parcel.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;
import app.coroutines2.ParcelWriter;
import app.parcel.AbstractSafeParcelable;

public final class PairParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PairParcel> CREATOR = new ParcelCreator(5);
    public String label;
    public String value;

    @Override // app.parcel.AbstractSafeParcelable, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.writeString(parcel, 3, this.value);
        // The position returned by beginObjectHeader must be passed here, after the last field.
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
