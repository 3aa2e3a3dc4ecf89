/*
 * Completes a task from a remote result: onResult hands the result's status to TaskUtil with a
 * null value, which gives either success or an ApiException, and onRemoved does nothing.
 */
package location;

import com.google.android.gms.common.api.internal.TaskUtil;

import task.CompletionSource;

public final class GeofenceCallbackStub extends LazyValue {
    public final CompletionSource completionSource;

    public GeofenceCallbackStub(CompletionSource completionSource) {
        super();
        this.completionSource = completionSource;
    }

    @Override
    public final void onResult(PaymentLimits result) {
        TaskUtil.setResultOrApiException(result.status, null, this.completionSource);
    }

    @Override
    public final void onRemoved() {
    }
}
