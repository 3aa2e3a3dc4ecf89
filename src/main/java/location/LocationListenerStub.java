/*
 * Receives location calls from the remote service and relays them to the app's listener.
 * handleCall decodes code 1 as a Location and code 2 as an availability notice. Both paths read
 * the current CallbackHolder from the shared ref and post a NotifierTask to that holder's
 * executor.
 */
package location;

import android.location.Location;
import android.os.Parcel;

import binder.RemoteStub;

import app.callbacks2.SwitchingCallback;

import listeners.CallbackHolder;
import listeners.NotifierTask;

import locationapi.LocationListenerBinder;

/**
 * Location listener binder. Its holder ref is shared and can be repointed, so each call reads the
 * current holder under that holder's lock.
 */
public final class LocationListenerStub extends RemoteStub implements LocationListenerBinder {
    public static final int INITIAL_STATE;
    public final kotlin.jvm.internal.Ref.ObjectRef listenerHolder;

    static {
        INITIAL_STATE = 0;
    }

    public LocationListenerStub(kotlin.jvm.internal.Ref.ObjectRef listenerHolder) {
        super("com.google.android.gms.location.ILocationListener", 2);
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final boolean handleCall(Parcel data, int code) {
        // Codes other than 1 and 2 return false, reporting the call as not handled.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            this.notifyAvailability();
            return true;
        }

        Location location = LocationParcels.readTyped(data, Location.CREATOR);
        LocationParcels.enforceNoDataAvail(data);
        kotlin.jvm.internal.Ref.ObjectRef holderRef = this.listenerHolder;
        CallbackHolder holder;
        synchronized (holderRef) {
            holder = (CallbackHolder)holderRef.element;
        }

        listeners.LocationNotifier locationRef = new listeners.LocationNotifier(location);
        NotifierTask task = new NotifierTask(holder, locationRef);
        // The holder is used after the lock is released, so a repoint that happens after the read
        // still delivers this location to the holder read above; delivery runs on that holder's
        // executor, not on the binder thread.
        holder.executor.execute(task);
        return true;
    }

    public final void notifyAvailability() {
        kotlin.jvm.internal.Ref.ObjectRef holderRef = this.listenerHolder;
        CallbackHolder holder;
        synchronized (holderRef) {
            holder = (CallbackHolder)holderRef.element;
        }

        SwitchingCallback callback = new SwitchingCallback(28, this);
        NotifierTask task = new NotifierTask(holder, callback);
        holder.executor.execute(task);
    }
}
