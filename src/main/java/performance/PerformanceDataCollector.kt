package performance

import android.app.Application
import android.content.Context
import android.os.Debug
import androidx.lifecycle.ProcessLifecycleOwner
import capture.TouchCaptureSetup
import com.solraren.android.internal.features.initialize.SolrarenModule
import com.solraren.android.reactnative.workaround.ReactNativeProcessLifecycle
import initializer.SdkEnvironment
import config.ConfigStore
import app.analytics.optin.ScreenEvent
import events.Event as SessionEvent
import initializer.ApplicationHolder
import initializer.ComponentRegistry
import initializer.ConfigApplier
import initializer.CsApplicationModule
import initializer.SdkInitializer
import lifecycle.ProcessLifecycleListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import lifecycle.AppLifecycleObserver
import app.analytics.batch.AnalyticsBatch as UploadPayload
import reporting.reportError
import repository.DataRepository
import sampling.ValueSource
import tracing.PerformanceTrace
import tracking.UiTracking

/**
 * Emits the total PSS of the process (kB divided by 1000, integer division) every 300 ms
 * while the collector is active.
 */
fun memoryUsageFlow(provider: MemoryDataProvider): Flow<Float> = flow {
    while (currentCoroutineContext().isActive) {
        delay(300)
        val memoryInfo: Debug.MemoryInfo = provider.memoryInfo
        // Fills the passed MemoryInfo in place.
        Debug.getMemoryInfo(memoryInfo)
        // Integer division drops the remainder: 123456 kB gives 123.
        val usage = (memoryInfo.totalPss / 1000).toFloat()
        emit(usage)
    }
}

/**
 * Emits the converted value of [source] right away and then every 60 ms,
 * until the conversion yields null.
 */
fun sampledValueFlow(source: ValueSource): Flow<Any> = flow {
    // If the first conversion is null, nothing is emitted.
    var value = source.convert(source.read())
    while (value != null) {
        emit(value)
        delay(60)
        value = source.convert(source.read())
    }
}

/**
 * Initializes the Solraren SDK; any failure is logged and reported instead of thrown.
 */
suspend fun initializeSdk(context: Context) {
    try {
        // A non-Application context makes this cast throw, and the catch below logs and reports
        // it.
        val application = context as Application
        // Configuration is loaded on the initializer's dispatcher, not the caller's.
        val configuration = withContext(SdkInitializer.dispatcher) {
            SdkInitializer.loadConfiguration(context, application)
        }
        // The trace covers module setup up to component registration, not configuration loading.
        PerformanceTrace.start("sdk_initialize")
        // The module is created once; later calls reuse the existing instance.
        if (CsApplicationModule.instance == null) {
            CsApplicationModule.instance = CsApplicationModule(application)
            CsApplicationModule.logger.debug("CsApplicationModule singleton is now initialized.")
        }
        val csAppModule: CsApplicationModule = CsApplicationModule.instance
        val solrarenModule: SolrarenModule = SolrarenModule.getInstance(context)
        UiTracking.initialize(
            application,
            configuration,
            TouchCaptureSetup(
                csAppModule.bridgeManager,
                solrarenModule.liveActivityProvider,
                solrarenModule.captureTouchEvent
            ),
            ConfigStore.getInstance()
        )
        // Set only on first call, like the module above.
        if (ApplicationHolder.instance == null) {
            ApplicationHolder.instance = ApplicationHolder(application)
        }
        SdkEnvironment.prepare()
        SdkInitializer.logger.info("Solraren SDK 4.51.2 starting in app: " + application.packageName)
        ReactNativeProcessLifecycle(
            application,
            ProcessLifecycleOwner.get(),
            ProcessLifecycleListener(),
            AppLifecycleObserver()
        )
        ComponentRegistry.register(context)
        PerformanceTrace.stop("sdk_initialize")
        val lastFetchTime = ConfigStore.getInstance().fetchState().timestamp
        // A null or non-positive timestamp counts as never fetched.
        if ((lastFetchTime ?: 0L) > 0L) {
            ConfigApplier.apply()
        } else {
            // No configuration fetched yet: apply it once it arrives.
            ConfigStore.getInstance().addListener(SdkInitializer.configListener)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Other throwables are caught, so errors as well as exceptions never reach the caller.
        val logger = SdkInitializer.logger
        logger.info("Something went wrong, Solraren SDK couldn't be initialized. $e")
        logger.reportError("Failed to initialize Solraren SDK.", e)
    }
}

/**
 * Hands [event] to the repository's state store on the main thread.
 */
suspend fun applySessionEvent(repository: DataRepository, event: SessionEvent) {
    val stateStore = repository.stateStore
    // The store is touched on the main thread whatever dispatcher the caller uses.
    withContext(Dispatchers.Main) {
        stateStore.apply(event)
    }
}

/**
 * Records [event] in the repository's event store on the main thread.
 */
suspend fun recordScreenEvent(repository: DataRepository, event: ScreenEvent) {
    val eventStore = repository.eventStore
    withContext(Dispatchers.Main) {
        eventStore.record(event)
    }
}

/**
 * Unlike the store helpers, the upload runs on the caller's dispatcher.
 */
suspend fun uploadPayload(repository: DataRepository, payload: UploadPayload) {
    repository.uploader.upload(payload)
}
