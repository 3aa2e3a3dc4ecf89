/*
 * Client side of a remote polyline. Each call casts the delegate to PolylineDelegateProxy, fills a
 * parcel from obtainParcel, sends it with a numeric code, and, where a result is needed, reads it
 * from the reply parcel and then recycles that parcel. RemoteException is rethrown as the
 * unchecked UploadStoppedException, so callers never see the checked exception.
 */
package maps.model.options;

import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;

import com.google.android.gms.maps.model.LatLng;

import delegates.DelegateParcels;
import delegates.PolylineDelegate;
import delegates.PolylineDelegateProxy;

import kotlinx.coroutines.shim.UploadStoppedException;

public class PolylineProxy {
    public final PolylineDelegate delegate;

    public PolylineProxy(PolylineDelegate delegate) {
        this.delegate = delegate;
    }

    public final void add(LatLng latLng) {
        // The null check runs before any parcel is obtained, so a bad argument costs no remote
        // call.
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        try {
            // The cast throws ClassCastException if the delegate is some other PolylineDelegate
            // implementation.
            BaseProxy proxy = (PolylineDelegateProxy) this.delegate;
            Parcel parcelObtainParcel = proxy.obtainParcel();
            DelegateParcels.writeLatLng(parcelObtainParcel, latLng);
            // Code 3 is sent with transact, and no reply is read here.
            proxy.transact(parcelObtainParcel, 3);
        } catch (RemoteException e) {
            throw new UploadStoppedException(e);
        }
    }

    // equality is decided by the remote delegate
    @Override
    public final boolean equals(Object obj) {
        // Null or any non-PolylineProxy returns false without a remote call.
        if (!(obj instanceof PolylineProxy)) {
            return false;
        }
        try {
            PolylineDelegate ownDelegate = this.delegate;
            PolylineDelegate otherDelegate = ((PolylineProxy) obj).delegate;
            BaseProxy proxy = (PolylineDelegateProxy) ownDelegate;
            Parcel parcelObtainParcel = proxy.obtainParcel();
            DelegateParcels.writeDelegate(parcelObtainParcel, otherDelegate);
            // Code 16 carries the other delegate, and the reply int is nonzero when the remote
            // side reports equality.
            Parcel parcelTransactAndReadException = proxy.transactAndReadException(parcelObtainParcel, 16);
            boolean isEqual = parcelTransactAndReadException.readInt() != 0;
            // The result is read before the reply is recycled, because the parcel must not be
            // touched afterward.
            parcelTransactAndReadException.recycle();
            return isEqual;
        } catch (RemoteException e) {
            throw new UploadStoppedException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            BaseProxy proxy = (PolylineDelegateProxy) this.delegate;
            // Code 17 goes with an empty request. hashCode and equals both come from the remote
            // side, so they agree only if it keeps them consistent.
            Parcel parcelTransactAndReadException = proxy.transactAndReadException(proxy.obtainParcel(), 17);
            int hash = parcelTransactAndReadException.readInt();
            parcelTransactAndReadException.recycle();
            return hash;
        } catch (RemoteException e) {
            throw new UploadStoppedException(e);
        }
    }
}
