/*
 * Client for the remote location manager service that turns its binder into a DialogButtonListener
 * proxy and supplies RemoteServiceClient with the service descriptor, the start action, the
 * minimum APK version and the feature list. Three maps track registered listener stubs.
 * LocationUpdatesResult uses pendingByRequest, keyed by CallbackKey, to reuse a stub for the same
 * listener. A suspended connection empties all three maps, so later requests register new stubs.
 */
package location;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

import androidx.collection.SimpleArrayMap;

import common.RemoteServiceClient;

import app.dialog.NamedVersion;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;

import locationapi.LocationFeatures;

public final class LocationServiceClient extends RemoteServiceClient {
    public final SimpleArrayMap pendingByRequest = new SimpleArrayMap(0);
    public final SimpleArrayMap pendingByIntent = new SimpleArrayMap(0);
    public final SimpleArrayMap pendingByListener = new SimpleArrayMap(0);

    public LocationServiceClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks connectionListener, OnConnectionFailedListener failureListener) {
        super(context, looper, 23, settings, connectionListener, failureListener);
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 11717000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        IInterface service;
        // A null binder gives a null service.
        if (binder == null) {
            service = null;
        } else {
            // queryLocalInterface returns the local object when the service lives in the same
            // process; otherwise a proxy wraps the binder for cross-process calls.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
            if (local instanceof DialogButtonListener) {
                service = (DialogButtonListener)local;
            } else {
                service = new DialogButtonListener(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService", 3);
            }
        }

        return service;
    }

    @Override
    public final NamedVersion[] getApiFeatures() {
        return LocationFeatures.ALL;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        super.onConnectionSuspended(cause);
        // Each map is locked on itself, the same monitor startLocationUpdates holds on
        // pendingByRequest, so clearing cannot interleave with a lookup and put.
        synchronized (this.pendingByRequest) {
            this.pendingByRequest.clear();
        }

        synchronized (this.pendingByIntent) {
            this.pendingByIntent.clear();
        }

        synchronized (this.pendingByListener) {
            this.pendingByListener.clear();
        }
    }
}
