/*
 * Client-side binder proxy with one call. The call sends an object wrapper and a detection
 * request, and returns a proxy for the detector interface that the remote side hands back.
 */
package app.support;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import app.binder.AbstractBinderProxy;
import app.dynamic.ObjectWrapper;

public final class BarcodeDetectorProxy extends AbstractBinderProxy implements SplashScreenApi31 {
    public final NativeBarcodeDetectorProxy detectBarcodesNative(ObjectWrapper objectWrapper, DetectionRequest detectionRequest) {
        NativeBarcodeDetectorProxy nativeBarcodeDetectorProxy;
        Parcel obtainParcel = obtainParcel();
        // triggers ParcelHelper class initialization
        int marker = ParcelHelper.MARKER;
        obtainParcel.writeStrongBinder(objectWrapper);
        // The 1 flags a present parcelable before it is written, so detectionRequest must not be
        // null.
        obtainParcel.writeInt(1);
        detectionRequest.writeToParcel(obtainParcel, 0);
        // Transaction code 1 selects the remote method. The reply parcel is recycled below once it
        // has been read.
        Parcel transact = transact(obtainParcel, 1);
        IBinder readStrongBinder = transact.readStrongBinder();
        if (readStrongBinder == null) {
            nativeBarcodeDetectorProxy = null;
        } else {
            // A binder living in this process may already implement the interface. In that case it
            // is used directly instead of being wrapped in a new proxy.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (queryLocalInterface instanceof NativeBarcodeDetectorProxy) {
                nativeBarcodeDetectorProxy = (NativeBarcodeDetectorProxy) queryLocalInterface;
            } else {
                nativeBarcodeDetectorProxy = new NativeBarcodeDetectorProxy(readStrongBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 3);
            }
        }
        transact.recycle();
        return nativeBarcodeDetectorProxy;
    }

    public BarcodeDetectorProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
