/*
 * Carries five strings and two ParcelableAction values as an immutable record that can travel in
 * an Android Parcel. writeToParcel opens an object header, writes every field under its own id
 * from 1 to 7 in declaration order, then closes the header with the position returned when it was
 * opened, so that open and close pair must surround all the writes.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.AbstractParcelable;
import app.coroutines2.ParcelWriter;

public final class DetailsParcel extends AbstractParcelable {
    /**
     * Parcels are read back through a shared ParcelCreator built with a fixed integer argument.
     */
    public static final Parcelable.Creator<DetailsParcel> CREATOR = new ParcelCreator(17);
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final ParcelableAction firstAction;
    public final ParcelableAction secondAction;

    public DetailsParcel(String first, String second, String third, String fourth, String fifth, ParcelableAction firstAction, ParcelableAction secondAction) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.first);
        ParcelWriter.writeString(parcel, 2, this.second);
        ParcelWriter.writeString(parcel, 3, this.third);
        ParcelWriter.writeString(parcel, 4, this.fourth);
        ParcelWriter.writeString(parcel, 5, this.fifth);
        // Both nested actions receive the same write flags the caller passed in.
        ParcelWriter.writeParcelable(parcel, 6, this.firstAction, flags);
        ParcelWriter.writeParcelable(parcel, 7, this.secondAction, flags);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
