/*
 * Writes two doubles into a Parcel as one framed object: first under field id 2, then second under
 * field id 3. Each is preceded by a header giving size 8, the byte width of a double. The start
 * value that beginObject returns is handed to finishObject to close the frame.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import parcelbase.BaseParcelable;

public final class DoublePairParcelable
extends BaseParcelable {
    public static final Parcelable.Creator<DoublePairParcelable> CREATOR = new ConnectionSource(1);
    public double first;
    public double second;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = parcelio.ParcelWriter.beginObject(parcel, 20293);
        double d = this.first;
        parcelio.ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeDouble(d);
        d = this.second;
        parcelio.ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeDouble(d);
        parcelio.ParcelWriter.finishObject(parcel, start);
    }
}
