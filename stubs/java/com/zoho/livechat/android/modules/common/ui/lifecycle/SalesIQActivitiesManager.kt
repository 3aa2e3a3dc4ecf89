// Stand-in for the chat SDK core's activities manager: once registered on the application it keeps
// the last resumed activity, which the calls API uses as the context for its status bar.
package com.zoho.livechat.android.modules.common.ui.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

class SalesIQActivitiesManager private constructor() : Application.ActivityLifecycleCallbacks {
    private var lastActivity: WeakReference<Activity>? = null

    fun getLastActivityOrNull(): Activity? = lastActivity?.get()

    override fun onActivityResumed(activity: Activity) {
        lastActivity = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (lastActivity?.get() === activity) lastActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        @JvmStatic
        val instance: SalesIQActivitiesManager = SalesIQActivitiesManager()
        private var registeredOn: WeakReference<Application>? = null

        /** Registers once per application (a new application, as each test makes, starts with no last activity). */
        @JvmStatic
        fun tryRegisterCallbacks(application: Application) {
            if (registeredOn?.get() !== application) {
                application.registerActivityLifecycleCallbacks(instance)
                registeredOn = WeakReference(application)
                instance.lastActivity = null
            }
        }
    }
}
