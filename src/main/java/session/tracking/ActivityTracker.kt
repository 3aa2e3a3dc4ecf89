/*
 * Tracks the currently resumed activity through a weak reference, so it never keeps an activity
 * alive. The tracker registers itself for lifecycle callbacks on construction and is also set as
 * the gesture processor's activity listener. flush undoes both links, and after that no callbacks
 * arrive.
 */
package session.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import system.SystemInstantiable
import caching.Flushable
import gesture.GestureProcessor
import providers.EventsProvidersManager
import java.lang.ref.WeakReference

class ActivityTracker(private val application: Application, private val eventsProvidersManager: EventsProvidersManager) :
    Flushable,
    Application.ActivityLifecycleCallbacks {

    private val gestureProcessor = GestureProcessor(application, SystemInstantiable())
    private var currentActivity: WeakReference<Activity>? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
        gestureProcessor.activityListener = this
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // The reference is cleared only when the paused activity is the one recorded, so a late
        // pause of an older activity does not drop a newer resumed one.
        if (currentActivity?.get() == activity) {
            currentActivity?.clear()
            currentActivity = null
        }
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    @Synchronized
    override fun flush() {
        application.unregisterActivityLifecycleCallbacks(this)
        gestureProcessor.activityListener = null
    }

    override fun clear() {}
}
