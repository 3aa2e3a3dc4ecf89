/*
 * Relays each measurement event to the delegate and turns a RemoteException from that call into an
 * error log entry instead of letting it propagate. The logger comes from the AppMeasurementImpl
 * read from the service. When that instance is null, the failure is dropped without any log entry.
 */
package app.media;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.Q_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

/**
 * Forwards measurement events to a {@link Q_2} delegate and logs remote
 * failures through the {@link AppMeasurementDynamiteService}'s logger.
 */
public final class ServiceEventForwarder implements EventListener {

    public final AppMeasurementDynamiteService service;
    public final Q_2 delegate;

    public ServiceEventForwarder(
            AppMeasurementDynamiteService service, Q_2 delegate) {
        this.service = service;
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(long timestampMillis, Bundle params,
                              String eventName, String screenClass) {
        try {
            delegate.n(timestampMillis, params, eventName, screenClass);
        } catch (RemoteException e) {
            // checkLogger runs before the logger is touched. Only RemoteException is caught here,
            // so any other exception from the delegate still propagates to the caller.
            final AppMeasurementImpl impl = service.d;
            if (impl != null) {
                AppLogger logger = impl.logger;
                AppMeasurementImpl.checkLogger(logger);
                logger.error.logWithArg(e, "Event listener threw exception");
            }
        }
    }
}
