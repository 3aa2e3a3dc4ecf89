package galroren;

import android.app.Activity;

/**
 * Hears the app's activity lifecycle from {@link lifecycle.ActivityHolder}: the application as a
 * whole starting, coming to the foreground, going to the background and stopping, and the single
 * activities' resume, pause and destroy. Every method does nothing unless a listener needs it.
 */
public interface ActivityListener {
    default void onApplicationStart(Activity activity) {
    }

    default void onApplicationForeground(Activity activity) {
    }

    default void onApplicationBackground() {
    }

    default void onApplicationStop() {
    }

    default void onActivityResumed(Activity activity) {
    }

    default void onActivityPaused(Activity activity) {
    }

    default void onActivityDestroyed() {
    }

    /** Delivers what the listener holds to whoever waits for it. */
    default void notifyListener() {
    }
}
