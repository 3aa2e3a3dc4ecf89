/*
 * Starts SDK initialization automatically when the first activity is created, but only if
 * auto-start is enabled for the context. The constructor registers the instance on the
 * Application. The first onActivityCreated then flips the flag, marks PostMessageAction as
 * auto-started, calls SdkCore.initialize with a completion callback, and unregisters. The other
 * callbacks do nothing.
 */
package app.autostart

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.debuglog.Logger2
import app.image.ContextFactory
import app.ui3.ConsumerRunnable
import java.util.concurrent.atomic.AtomicBoolean
import sdk.init.SdkCore

internal class AutoStartCallbacks(context: Context) : Application.ActivityLifecycleCallbacks {

    /**
     * Flipped with compareAndSet so the init body runs at most once, even if another creation
     * callback arrives before unregistering takes effect.
     */
    private val initialized = AtomicBoolean(false)

    init {
        // When auto-start is off the instance is never registered, so no callback fires and
        // nothing is initialized here.
        if (isAutoStartEnabled(context)) {
             (context.applicationContext as Application).registerActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (initialized.compareAndSet(false, true)) {
            logger.info("First activity created, starting SDK initialization automatically.")
            val appContext = activity.applicationContext

            // Set before SdkCore.initialize is called, so it is already true while initialization
            // runs.
            PostMessageAction.autoStarted = true

            val onInitComplete = ContextFactory(appContext, 2)
            SdkCore.initialize(appContext, ConsumerRunnable(3, onInitComplete))

            activity.application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        Unit
    }

    override fun onActivityStarted(activity: Activity) {
        Unit
    }

    override fun onActivityPaused(activity: Activity) {
        Unit
    }

    override fun onActivityStopped(activity: Activity) {
        Unit
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Unit
    }

    override fun onActivityDestroyed(activity: Activity) {
        Unit
    }

    companion object {
        private val logger by lazy {
            Logger2("AutoStart")
        }
    }
}
