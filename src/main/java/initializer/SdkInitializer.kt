package initializer

import android.app.Application
import android.content.Context
import android.os.SystemClock
import app.services2.AppServices
import com.solraren.android.internal.features.initialize.SolrarenModule
import config.ConfigStore
import config.Configuration2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lifecycle.ActivityHolder
import logging.Logger
import tracking.UiTracking

/** The analytics SDK's start in the app (PerformanceDataCollector's initializeSdk): its configuration, log and config listener. */
object SdkInitializer {
    /** Loading the configuration reads the app services' preferences from disk. */
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val logger: Logger = Logger("SdkInitializer")

    /** The app's analytics configuration, over the core's state manager. */
    @JvmStatic
    fun loadConfiguration(context: Context, application: Application): Configuration2 =
        AppServices.getInstance(application).analytics

    /** Applies the first configuration that a fetch brings, then stops listening. */
    @JvmField
    val configListener: ConfigStore.Listener = object : ConfigStore.Listener {
        override fun onConfigurationFetched(store: ConfigStore) {
            store.removeListener(this)
            ConfigApplier.apply()
        }
    }
}

/** The application the SDK was started in, kept from the first start. */
class ApplicationHolder(val application: Application) {
    companion object {
        @JvmStatic
        @Volatile
        var instance: ApplicationHolder? = null
    }
}

/** Registers the SDK's activity callbacks with the application, once. */
object ComponentRegistry {
    private var registered = false

    @JvmStatic
    @Synchronized
    fun register(context: Context) {
        if (registered) return
        val application = context.applicationContext as Application
        ActivityHolder.get().register(application)
        application.registerActivityLifecycleCallbacks(SolrarenModule.getInstance(application).liveActivityProvider)
        registered = true
    }
}

/** Applies the fetched remote configuration to the SDK's start: the UI tracking follows it. */
object ConfigApplier {
    @JvmStatic
    fun apply() {
        UiTracking.applyConfiguration()
    }
}

/** The process's SDK environment: prepared at each start, with the time it was prepared. */
object SdkEnvironment {
    @Volatile
    var preparedAt: Long = 0L
        private set

    @JvmStatic
    fun prepare() {
        preparedAt = SystemClock.elapsedRealtime()
    }
}
