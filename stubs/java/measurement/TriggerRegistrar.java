// Stand-in: the analytics SDK's registrar of trigger URIs: a queue of URIs to register, one at a
// time, with a growing retry delay. The platform registration it hands them to can't be had here:
// registerNext records each URI it takes as registered.
package measurement;

import android.os.Looper;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

public final class TriggerRegistrar {
    public final Object service;
    public boolean registering;
    public boolean backgroundRestricted;
    public int retryDelaySeconds = 1;
    public DelayedTask retryTask;
    private final Queue<TriggerUri> pending = new ArrayDeque<>();
    private final List<TriggerUri> registered = new ArrayList<>();

    public TriggerRegistrar(MeasurementService service) {
        this.service = service;
    }

    public Queue<TriggerUri> pendingUris() {
        return pending;
    }

    public List<TriggerUri> registeredUris() {
        return registered;
    }

    /** Registration runs off the main thread. */
    public void checkOnWorker() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /** Takes the next queued URI, unless one is being registered. */
    public void registerNext() {
        if (registering) return;
        TriggerUri next = pending.poll();
        if (next != null) registered.add(next);
    }
}
