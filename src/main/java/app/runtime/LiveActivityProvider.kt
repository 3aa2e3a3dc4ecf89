/*
 * Tracks the currently resumed activity once registered as lifecycle callbacks on the Application.
 * Resume stores a weak reference and pause swaps in an empty one. So activity returns null between
 * a pause and the next resume, or after the activity is garbage collected.
 */
package app.runtime

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

class LiveActivityProvider : Application.ActivityLifecycleCallbacks {
	var activityRef: WeakReference<Activity>? = null

	val activity: Activity?
		get() = activityRef?.get()

	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
	}

	override fun onActivityDestroyed(activity: Activity) {
	}

	override fun onActivityPaused(activity: Activity) {
		activityRef = WeakReference(null)
		Logger2.debug("LiveActivityProvider: null")
	}

	override fun onActivityResumed(activity: Activity) {
		activityRef = WeakReference(activity)
		Logger2.debug("LiveActivityProvider: $activity")
	}

	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
	}

	override fun onActivityStarted(activity: Activity) {
	}

	override fun onActivityStopped(activity: Activity) {
	}
	
	companion object {
		var instance: LiveActivityProvider? = null
	}
}
