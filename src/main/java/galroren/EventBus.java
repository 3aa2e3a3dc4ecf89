/*
 * Calls the Subscribe methods of registered objects with each posted event. register and
 * unregister edit the list under the instance lock. post runs delivery on the main thread, and
 * deliver works on a copy taken under that lock, so handlers may register or unregister while an
 * event is being delivered.
 */
package galroren;

import android.os.Handler;
import android.os.Looper;

import events.Subscribe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Hands the push service's events (an in-app action delivered, a redeem, a web-view button
 * clicked) to the subscribers registered for them: each public method marked {@link Subscribe}
 * whose one parameter takes the event is called on the main thread.
 */
public final class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    private final List<Object> subscribers = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Object subscriber) {
        // Null is skipped and a subscriber equal to one already in the list is not added twice, so
        // each gets an event once.
        if (subscriber != null && !subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event);
        } else {
            // Off the main thread, delivery is queued and post returns before any handler runs.
            mainHandler.post(() -> deliver(event));
        }
    }

    private void deliver(Object event) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        for (Object subscriber : targets) {
            // getMethods yields public methods only, inherited ones included; a null event matches
            // no parameter, since isInstance(null) is false.
            for (Method method : subscriber.getClass().getMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)
                        && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(subscriber, event);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        // A handler's exception ends delivery to the remaining subscribers;
                        // runtime exceptions pass on unchanged, others are wrapped in
                        // IllegalStateException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        throw new IllegalStateException(cause);
                    }
                }
            }
        }
    }
}
