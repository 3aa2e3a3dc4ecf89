// Stand-in: the analytics SDK's delayed task, which retries the registrar's next URI after a delay.
package measurement;

import android.os.Handler;
import android.os.Looper;

public final class DelayedTask {
    private final TriggerRegistrar registrar;
    private final MeasurementService service;
    private final int kind;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DelayedTask(TriggerRegistrar registrar, MeasurementService service, int kind) {
        this.registrar = registrar;
        this.service = service;
        this.kind = kind;
    }

    /** Runs the registrar's next registration after delayMillis; a new schedule replaces the old. */
    public void schedule(long delayMillis) {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(registrar::registerNext, delayMillis);
    }
}
