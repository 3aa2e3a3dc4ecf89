/*
 * Lifecycle observer that adds an abstract start method and declares no-argument onStop and
 * onDestroy with empty bodies, so implementers need only supply start.
 */
package app.imageloader;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface LifecycleCallbacks extends DefaultLifecycleObserver {
    void start();

    public default void onStop() {
    }

    public default void onDestroy() {
    }
}
