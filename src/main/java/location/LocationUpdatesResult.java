/*
 * Pending result that registers a listener for location updates with a connected
 * LocationServiceClient. The constructor binds it to LOCATION_API and stores the listener holder
 * and the request. startLocationUpdates sends transaction 88 with a separate status callback when
 * the service reports location_updates_with_callback at version 1 or higher, and transaction 59
 * with a LocationCallbackStub otherwise. Listener stubs are cached in pendingByRequest by
 * CallbackKey, so a repeated request on the older path reuses and repoints the existing stub. Task
 * completion comes back to this result through a SwitchingCallback.
 */
package location;

import android.os.Parcel;

import binder.RemoteProxy;

import app.callbacks2.SwitchingCallback;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.location.LocationRequest;

import common.Preconditions;

import app.dialog.NamedVersion;

import com.google.android.gms.common.api.GoogleApiClient;
import gmsapi.ConnectedClient;
import gmsapi.ServiceApi;
import gmsapi.ServiceClientKey;

import java.util.Objects;

import listeners.CallbackHolder;
import listeners.CallbackKey;

import task.CompletionSource;

public final class LocationUpdatesResult extends BasePendingResult {
    public final CallbackHolder listenerHolder;
    public final LocationRequest locationRequest;
    public final ServiceClientKey clientKey;
    public final ServiceApi api;

    public LocationUpdatesResult(GoogleApiClient apiClient, CallbackHolder listenerHolder, LocationRequest locationRequest) {
        super(apiClient);
        this.listenerHolder = listenerHolder;
        this.locationRequest = locationRequest;
        Preconditions.checkNotNull(apiClient, "GoogleApiClient must not be null");
        ServiceApi api = FusedLocationClient.LOCATION_API;
        Preconditions.checkNotNull(api, "Api must not be null");
        this.clientKey = api.clientKey;
        this.api = api;
    }

    public final void startLocationUpdates(ConnectedClient client) {
        LocationServiceClient serviceClient = (LocationServiceClient)client;
        CallbackHolder listenerHolder = this.listenerHolder;
        // A fresh ref wraps the holder; a newly created stub keeps this ref, so later reuse can
        // swap its holder in place.
        kotlin.jvm.internal.Ref.ObjectRef holderRef = new kotlin.jvm.internal.Ref.ObjectRef();
        holderRef.element = listenerHolder;
        LocationRequest locationRequest = this.locationRequest;
        CompletionSource completionSource = new CompletionSource();
        completionSource.task.addOnCompleteListener(new SwitchingCallback(27, this));
        CallbackHolder currentHolder;
        // Readers of a holder ref lock it, because LocationListenerStub and the reuse branch below
        // read and swap its holder under that monitor.
        synchronized (holderRef) {
            currentHolder = (CallbackHolder)holderRef.element;
        }

        // requireNonNull throws if this holder's key was cleared, which the reuse branch does to a
        // replaced holder.
        CallbackKey listenerKey = currentHolder.listenerKey;
        Objects.requireNonNull(listenerKey);
        NamedVersion[] features = serviceClient.getAvailableFeatures();
        int useCallback = 0;
        // A null feature list leaves useCallback at 0, selecting transaction 59.
        if (features != null) {
            int index = 0;
            NamedVersion feature;
            while (true) {
                if (index >= features.length) {
                    feature = null;
                    break;
                }

                feature = features[index];
                if ("location_updates_with_callback".equals(feature.name)) {
                    break;
                }

                ++index;
            }

            // Only the first feature with this name is checked, and version 0 keeps the older
            // path.
            if (feature != null && feature.getVersion() >= 1L) {
                useCallback = 1;
            }
        }

        // Lookup, reuse or insert, and the send all happen under this lock, so two requests for
        // one key cannot both create stubs.
        synchronized (serviceClient.pendingByRequest) {
            LocationListenerStub existing = (LocationListenerStub)serviceClient.pendingByRequest.get(listenerKey);
            LocationListenerStub listener;
            // Reuse happens only on the older path; with callback support a new stub always
            // replaces the map entry, and the old stub is passed along as the previous binder.
            if (existing != null && useCallback == 0) {
                kotlin.jvm.internal.Ref.ObjectRef existingRef = existing.listenerHolder;
                synchronized (existingRef) {
                    CallbackHolder previousHolder = (CallbackHolder)existingRef.element;
                    // Detaches the old holder by nulling its listener and key, then points the
                    // shared ref at the current holder; when the holder is the same, nothing
                    // changes.
                    if (previousHolder != currentHolder) {
                        previousHolder.listener = null;
                        previousHolder.listenerKey = null;
                        existingRef.element = currentHolder;
                    }

                    listener = existing;
                    existing = null;
                }
            } else {
                listener = new LocationListenerStub(holderRef);
                serviceClient.pendingByRequest.put(listenerKey, listener);
            }

            if (useCallback != 0) {
                RemoteProxy service = (DialogButtonListener)serviceClient.getService();
                // For example, type "LocationListener" with identity hash 12345 gives the tag
                // "LocationListener@12345".
                int identityHashCode = System.identityHashCode(listenerKey.listener);
                String tag = listenerKey.listenerType + "@" + identityHashCode;
                LocationListenerStub previous = existing == null ? null : existing;
                // Version 1, the previous stub (or null) as the callback binder, the new stub as
                // the listener binder, and no PendingIntent.
                LocationRequestUpdateData updateData = new LocationRequestUpdateData(1, previous, listener, null, tag);
                StatusCallbackStub statusCallback = new StatusCallbackStub(completionSource);
                Parcel parcel = service.obtainData();
                LocationParcels.writeTyped(parcel, updateData);
                LocationParcels.writeTyped(parcel, locationRequest);
                parcel.writeStrongBinder(statusCallback);
                service.sendTransaction(parcel, 88);
            } else {
                RemoteProxy service = (DialogButtonListener)serviceClient.getService();
                SingularApi requestData = new SingularApi(locationRequest, null, false, false, false, false, Long.MAX_VALUE);
                // Completes the task from the reply, and on removal triggers the listener's
                // availability notice.
                LocationCallbackStub callback = new LocationCallbackStub(completionSource, listener);
                int identityHashCode = System.identityHashCode(listenerKey.listener);
                String tag = listenerKey.listenerType + "@" + identityHashCode;
                ScrollProcessor updateData = new ScrollProcessor(1, requestData, listener, null, null, callback, tag);
                Parcel parcel = service.obtainData();
                LocationParcels.writeTyped(parcel, updateData);
                service.sendTransaction(parcel, 59);
            }
        }
    }

    /**
     * For example, a status code of 8 is stored as the result, while 0 fails the check.
     */
    public final void setFailedResult(Status status) {
        // Rejects a status whose code is zero or negative.
        Preconditions.checkArgument("Failed result must not be success", !(status.getStatusCode() <= 0));
        this.setResult(status);
    }

    /**
     * Failures are reported as the given status itself.
     */
    @Override
    protected final Status createFailedResult(Status status) {
        return status;
    }
}
