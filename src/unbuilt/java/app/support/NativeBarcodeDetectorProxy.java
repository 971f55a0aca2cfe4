/*
 * Binder proxy that sends an object wrapper and detection options in transaction 1, then reads
 * back an array of barcode results.
 */
package app.support;

import android.os.IBinder;
import android.os.Parcel;
import app.binder.AbstractBinderProxy;
import app.dynamic.ObjectWrapper;

public final class NativeBarcodeDetectorProxy extends AbstractBinderProxy {
    public final BarcodeResult[] detectBarcodes(ObjectWrapper objectWrapper, DetectionOptions detectionOptions) {
        Parcel obtainParcel = obtainParcel();
        // triggers ParcelHelper class initialization
        int marker = ParcelHelper.MARKER;
        obtainParcel.writeStrongBinder(objectWrapper);
        obtainParcel.writeInt(1);
        detectionOptions.writeToParcel(obtainParcel, 0);
        Parcel transact = transact(obtainParcel, 1);
        // The array is rebuilt with BarcodeResult.CREATOR. createTypedArray returns null when the
        // reply holds a negative length, and the reply is recycled only after this read.
        BarcodeResult[] barcodeResultArr = transact.createTypedArray(BarcodeResult.CREATOR);
        transact.recycle();
        return barcodeResultArr;
    }

    public NativeBarcodeDetectorProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
