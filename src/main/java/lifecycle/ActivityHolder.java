package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import galroren.ActivityListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Follows the app's activities once registered with the Application, and tells each of its
 * {@link #listeners}: the first activity started is the application's start, the first one
 * resumed after all were paused is its foreground, and the last one stopped is its background and
 * stop. The current activity is kept weakly.
 */
public final class ActivityHolder implements Application.ActivityLifecycleCallbacks {
    private static final ActivityHolder INSTANCE = new ActivityHolder();

    public final ArrayList<ActivityListener> listeners = new ArrayList<>();

    public WeakReference<Activity> current = new WeakReference<>(null);

    private int started;
    private int resumed;
    private Application registered;

    public static ActivityHolder get() {
        return INSTANCE;
    }

    public static ActivityHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Registers the holder with the application once; later calls with the same application do
     * nothing. A new application (a new start of the process's app) starts with no activities.
     */
    public synchronized void register(Application application) {
        if (registered != application) {
            registered = application;
            started = 0;
            resumed = 0;
            current = new WeakReference<>(null);
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    private ArrayList<ActivityListener> snapshot() {
        return new ArrayList<>(listeners);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        current = new WeakReference<>(activity);
        if (started++ == 0) {
            for (ActivityListener listener : snapshot()) {
                listener.onApplicationStart(activity);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
        boolean foreground = resumed++ == 0;
        for (ActivityListener listener : snapshot()) {
            if (foreground) {
                listener.onApplicationForeground(activity);
            }
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (resumed > 0) {
            resumed--;
        }
        for (ActivityListener listener : snapshot()) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            for (ActivityListener listener : snapshot()) {
                listener.onApplicationBackground();
                listener.onApplicationStop();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
        for (ActivityListener listener : snapshot()) {
            listener.onActivityDestroyed();
        }
    }
}
