package sdk.init

import android.content.Context
import app.config.refresh.RemoteConfigManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.Executors

/**
 * Core SDK initialization manager.
 *
 * Handles SDK initialization sequencing and lifecycle.
 */
object SdkCore {
    /**
     * There is one thread, so all background-scope work runs one task at a time.
     */
    val executor: ExecutorCoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    /**
     * The scope and its executor-backed context are created on first use.
     */
    val backgroundScope: Lazy<CoroutineScope> = lazy(BackgroundScopeProvider)
    /**
     * This guards initCoreCoroutine so the components are built at most once.
     */
    val coroutineScope: Mutex = Mutex()
    val mainDispatcher: CoroutineDispatcher = Dispatchers.Main

    /**
     * Core components initialized during SDK initialization.
     * Safely published via volatile read/write.
     */
    @Volatile
    var instance: CoreComponents? = null

    /**
     * Gets core components, or throws if not initialized yet.
     */
    val core: CoreComponents
        get() = instance ?: throw UninitializedPropertyAccessException("lateinit property core has not been initialized")
    
    /**
     * Config auto-refresher, set during SDK initialization.
     */
    lateinit var configAutoRefresher: RemoteConfigManager

    /**
     * Initializes the SDK. Safe to call multiple times.
     *
     * @param context Context used to initialize the SDK.
     * @param onInitComplete Called with the core components once SDK initialization completes.
     */
    fun initialize(context: Context, onInitComplete: (CoreComponents) -> Unit) {
        // In this fast path the callback runs synchronously on the caller's thread, not on
        // mainDispatcher.
        if (this.instance != null) {
            onInitComplete(core)
            return
        }
        // Calls made before the instance exists each launch a coroutine. The mutex makes every
        // launch after the first reuse the first's result.
        backgroundScope.value.launch {
            initCoreCoroutine(onInitComplete, context)
        }
    }
}
