package startup

import analytics.events.PaConfig
import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.messaging.util.MessagingUtils
import app.runtime.Logger2
import app.ui2.HostActivity
import autocapture.view.ViewAutocaptureSource
import kotlinx.coroutines.runBlocking
import sdk.init.CoreComponents
import telemetry.setup.Telemetry
import java.util.Date

/**
 * Told when the core SDK is up after a start that [application] asked for. Kind 2 is the start of
 * Experience Analytics: the view autocapture source starts recording and hears each activity that
 * comes to the foreground, which it tracks as a pageview; the SDK's telemetry starts over the
 * core's state (what app/autostart's initAppServices does, still in src/pending).
 */
class StartupCallback(val application: Application, val kind: Int) : (CoreComponents) -> Unit {
    override fun invoke(core: CoreComponents) {
        when (kind) {
            2 -> {
                Logger2.info("CSQ 1.11.2 for Experience Analytics started in ${application.packageName}.")
                startViewAutocapture(application)
                startCoreServices(application, core)
            }
            else -> Logger2.debug("Core SDK ready (start kind $kind)")
        }
    }

    companion object {
        /** Hands the core's state to MessagingUtils.stateManager and starts the SDK's telemetry over it (once). */
        @JvmStatic
        fun startCoreServices(application: Application, core: CoreComponents) {
            MessagingUtils.stateManager = core.stateRepository
            Telemetry.init(application)
        }

        /** The application whose activities the view autocapture source hears. */
        @Volatile
        private var registeredIn: Application? = null

        /** Starts the view autocapture source once per application and hands it the resumed activities. */
        @Synchronized
        fun startViewAutocapture(application: Application) {
            if (registeredIn === application) return
            runBlocking { ViewAutocaptureSource.onStartRecording(PaConfig()) }
            val callbacks = object : Application.ActivityLifecycleCallbacks {
                override fun onActivityResumed(activity: Activity) {
                    runBlocking { ViewAutocaptureSource.onActivityForegrounded(HostActivity(activity), Date()) }
                }

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            }
            registeredIn = application
            application.registerActivityLifecycleCallbacks(callbacks)
        }
    }
}
