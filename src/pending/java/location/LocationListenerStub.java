package location;

import android.location.Location;
import android.os.Parcel;

import binder.RemoteStub;

import app.callbacks2.SwitchingCallback;

import listeners.CallbackHolder;
import listeners.NotifierTask;

import locationapi.LocationListenerBinder;

/**
 * Location listener binder. Its d_2 holder is shared and can be repointed, so each call reads the
 * current holder under that holder's lock.
 */
public final class LocationListenerStub extends RemoteStub implements LocationListenerBinder {
    public static final int INITIAL_STATE;
    public final com.google.android.material.floatingactionbutton.d_2 listenerHolder;

    static {
        INITIAL_STATE = 0;
    }

    public LocationListenerStub(com.google.android.material.floatingactionbutton.d_2 listenerHolder) {
        super("com.google.android.gms.location.ILocationListener", 2);
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final boolean handleCall(Parcel data, int code) {
        // Code 1 delivers a Location and code 2 an availability notice; other codes return false.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            this.notifyAvailability();
            return true;
        }

        Location location = (Location)LocationParcels.readTyped(data, Location.CREATOR);
        LocationParcels.enforceNoDataAvail(data);
        com.google.android.material.floatingactionbutton.d_2 holderRef = this.listenerHolder;
        CallbackHolder holder;
        // Uses the same lock LocationUpdatesResult takes when it swaps holders.
        synchronized (holderRef) {
            holder = (CallbackHolder)holderRef.d;
        }

        com.google.android.material.floatingactionbutton.d_2 locationRef = new com.google.android.material.floatingactionbutton.d_2(location);
        NotifierTask task = new NotifierTask(holder, locationRef);
        // Delivery runs on the holder's executor, not on the binder thread.
        holder.executor.execute(task);
        return true;
    }

    public final void notifyAvailability() {
        com.google.android.material.floatingactionbutton.d_2 holderRef = this.listenerHolder;
        CallbackHolder holder;
        synchronized (holderRef) {
            holder = (CallbackHolder)holderRef.d;
        }

        SwitchingCallback callback = new SwitchingCallback(28, this);
        NotifierTask task = new NotifierTask(holder, callback);
        holder.executor.execute(task);
    }
}
