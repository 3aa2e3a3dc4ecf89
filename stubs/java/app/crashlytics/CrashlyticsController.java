// Stand-in: the crash reporter SDK's controller, as the app's uncaught-exception handler uses it:
// its workers (a common one that runs tasks in order on an executor) and the crashes it was told of.
// The SDK and its servers can't be had here; the crashes are kept in memory.
package app.crashlytics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class CrashlyticsController {
    /** Runs tasks one after another: each is chained onto the tail under the lock. */
    public static final class Worker {
        public final Object lock = new Object();
        public final Executor executor;
        public Task<?> tail = Tasks.forResult(null);

        public Worker(Executor executor) {
            this.executor = executor;
        }
    }

    public static final class Workers {
        public final Worker common = new Worker(Executors.newSingleThreadExecutor());
    }

    /** One crash the controller was told of. */
    public static final class Crash {
        public final long timeMillis;
        public final Throwable throwable;
        public final String threadName;

        Crash(long timeMillis, Throwable throwable, String threadName) {
            this.timeMillis = timeMillis;
            this.throwable = throwable;
            this.threadName = threadName;
        }
    }

    public final Workers workers = new Workers();
    private final List<Crash> crashes = new ArrayList<>();

    synchronized void record(long timeMillis, Throwable throwable, Thread thread) {
        crashes.add(new Crash(timeMillis, throwable, thread.getName()));
    }

    public synchronized List<Crash> crashes() {
        return new ArrayList<>(crashes);
    }
}
