/*
 * Callback for a location update request: onResult completes the task from the returned status
 * with no value. onRemoved forwards to the linked LocationListenerStub, which posts an
 * availability notice to the current listener holder's executor.
 */
package location;

import com.google.android.gms.common.api.internal.TaskUtil;

import task.CompletionSource;

public final class LocationCallbackStub extends LazyValue {
    public final CompletionSource completionSource;
    public final LocationListenerStub locationListenerStub;

    public LocationCallbackStub(CompletionSource completionSource, LocationListenerStub locationListenerStub) {
        super();
        this.completionSource = completionSource;
        this.locationListenerStub = locationListenerStub;
    }

    @Override
    public final void onResult(PaymentLimits result) {
        TaskUtil.setResultOrApiException(result.status, null, this.completionSource);
    }

    @Override
    public final void onRemoved() {
        this.locationListenerStub.notifyAvailability();
    }
}
