/*
 * Writes seven string fields into a Parcel as one framed object, valueA through valueG under field
 * ids 2 through 8 in declaration order. Reading is left to CREATOR, a ConnectionSource built with
 * argument 2, while DoublePairParcelable's uses 1. Renumbering or reordering these calls changes
 * the written layout that the reading side depends on.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import parcelbase.BaseParcelable;

public final class StringFieldsParcelable
extends BaseParcelable {
    public static final Parcelable.Creator<StringFieldsParcelable> CREATOR = new ConnectionSource(2);
    public String valueA;
    public String valueB;
    public String valueC;
    public String valueD;
    public String valueE;
    public String valueF;
    public String valueG;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = parcelio.ParcelWriter.beginObject(parcel, 20293);
        parcelio.ParcelWriter.writeString(parcel, 2, this.valueA);
        parcelio.ParcelWriter.writeString(parcel, 3, this.valueB);
        parcelio.ParcelWriter.writeString(parcel, 4, this.valueC);
        parcelio.ParcelWriter.writeString(parcel, 5, this.valueD);
        parcelio.ParcelWriter.writeString(parcel, 6, this.valueE);
        parcelio.ParcelWriter.writeString(parcel, 7, this.valueF);
        parcelio.ParcelWriter.writeString(parcel, 8, this.valueG);
        parcelio.ParcelWriter.finishObject(parcel, start);
    }
}
