package location;

import com.google.android.gms.internal.measurement.z1_2;

import task.CompletionSource;

/**
 * Completes its source with the result's status; removal needs no action here.
 */
public final class GeofenceCallbackStub extends LazyValue {
    public final CompletionSource completionSource;

    public GeofenceCallbackStub(CompletionSource completionSource) {
        super();
        this.completionSource = completionSource;
    }

    @Override
    public final void onResult(PaymentLimits result) {
        z1_2.z(result.status, null, this.completionSource);
    }

    @Override
    public final void onRemoved() {
    }
}
