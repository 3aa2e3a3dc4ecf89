/*
 * A lifecycle that is always RESUMED, shared through the singleton INSTANCE together with OWNER.
 * addObserver immediately calls onCreate, onStart and onResume on the observer, each with OWNER.
 * No observer is stored, so no later callbacks ever arrive and removeObserver has nothing to undo.
 */
package app.imageloader;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class GlobalLifecycle extends Lifecycle {
    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();
    public static final GlobalLifecycleOwner OWNER = new GlobalLifecycleOwner();

    @Override // androidx.lifecycle.Lifecycle
    public final void addObserver(LifecycleObserver observer) {
        // Only DefaultLifecycleObserver is accepted, because its callbacks are called directly.
        // Any other LifecycleObserver type throws IllegalArgumentException.
        if (!(observer instanceof DefaultLifecycleObserver)) {
            throw new IllegalArgumentException((observer + " must implement androidx.lifecycle.DefaultLifecycleObserver.").toString());
        }
        DefaultLifecycleObserver defaultLifecycleObserver = (DefaultLifecycleObserver) observer;
        GlobalLifecycleOwner globalLifecycleOwner = OWNER;
        defaultLifecycleObserver.onCreate(globalLifecycleOwner);
        defaultLifecycleObserver.onStart(globalLifecycleOwner);
        defaultLifecycleObserver.onResume(globalLifecycleOwner);
    }

    @Override // androidx.lifecycle.Lifecycle
    public final Lifecycle.State getCurrentState() {
        return Lifecycle.State.RESUMED;
    }

    @Override // androidx.lifecycle.Lifecycle
    public final void removeObserver(LifecycleObserver observer) {
    }

    @Override
    public final String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
