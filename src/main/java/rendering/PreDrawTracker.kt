package rendering

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import app.debuglog.Logger2
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Hears the resumed activity's draws: it counts the frames drawn since the activity was prepared,
 * and keeps, per activity, the views seen drawing (both held weakly).
 */
class PreDrawTracker : ViewTreeObserver.OnPreDrawListener {
    val activityViews = WeakHashMap<Activity, WeakHashMap<View, Boolean>>()

    var activityRef: WeakReference<Activity>? = null

    @Volatile
    var framesSincePrepare = 0
        private set

    /** Starts counting afresh for [activity]. */
    fun prepare(activity: Activity) {
        framesSincePrepare = 0
        activity.window?.decorView?.let { decor -> activityViews[activity]?.put(decor, true) }
    }

    override fun onPreDraw(): Boolean {
        framesSincePrepare++
        return true
    }

    companion object {
        @JvmField
        val logger = Logger2("PreDrawTracker")
    }
}
