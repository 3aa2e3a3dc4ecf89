// Stand-in: the crash reporter SDK's task that records an uncaught exception; here the controller
// keeps it in memory.
package app.crashlytics;

import app.settings.SettingsProvider;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Callable;

public final class UncaughtExceptionTask implements Callable<Task<Object>> {
    private final CrashlyticsController controller;
    private final long timeMillis;
    private final Throwable throwable;
    private final Thread thread;
    private final SettingsProvider settingsProvider;

    public UncaughtExceptionTask(CrashlyticsController controller, long timeMillis, Throwable throwable,
            Thread thread, SettingsProvider settingsProvider) {
        this.controller = controller;
        this.timeMillis = timeMillis;
        this.throwable = throwable;
        this.thread = thread;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Task<Object> call() {
        // This stub never reads settingsProvider, while the SDK's task reads settings before
        // handling the crash.
        controller.record(timeMillis, throwable, thread);
        return Tasks.forResult(null);
    }
}
