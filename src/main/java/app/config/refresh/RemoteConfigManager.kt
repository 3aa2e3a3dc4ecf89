/*
 * Holds one of two unrelated setups in the same untyped fields, and the constructor decides which.
 * The first constructor builds a single-thread coroutine scope, the process lifecycle owner and a
 * RemoteConfigHolder for config refresh. The second stores an executor, a diagnostics callback, a
 * name and a file, and picks a ProfileVersion; openAssetStream and postResult use that setup. Each
 * method casts fields back to the type its setup stored, so calling a method of the other setup
 * throws ClassCastException.
 */
package app.config.refresh

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import android.content.res.AssetManager
import android.os.Build
import androidx.lifecycle.ProcessLifecycleOwner
import app.async.TaskRunnable
import app.config.download.ConfigDownloader
import app.config.store.StateManager
import app.runtime.Logger2
import com.solraren.core.config.AppLifecycleObserver
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import java.util.concurrent.Executors

// The fields are shared by the remote config refresher and the profile writer constructor.
class RemoteConfigManager {
    /**
     * Holds the last launched Job, which startConfigurationDownload reads to avoid a second
     * launch. It stays null under the profile constructor.
     */
    var downloadJob: Any? = null
    val sdkStateManager: Any
    val configurationDownloader: Any
    val scope: Any?
    val lifecycleOwner: Any
    val configMapper: Any
    /**
     * This is true under the refresh constructor and false under the profile one.
     */
    var enabled: Boolean
    var appLifeCycleObserver: Any? = null
    /** Set when a configuration has just been applied, so the next resume does not download again. */
    var initialized: Boolean = false

    constructor(
        sdkStateManager: StateManager,
        configurationDownloader: ConfigDownloader,
    ) {
        // SupervisorJob keeps one failing child from cancelling the whole scope, so a failed
        // download does not block later launches.
        val job = SupervisorJob()
        // All coroutines launched in the scope share this one background thread.
        val service = Executors.newSingleThreadExecutor()
        val scope = CoroutineScope(job + service.asCoroutineDispatcher())
        val lifecycleOwner = ProcessLifecycleOwner.get()
        val configMapper = RemoteConfigHolder()
        this.sdkStateManager = sdkStateManager
        this.configurationDownloader = configurationDownloader
        this.scope = scope
        this.lifecycleOwner = lifecycleOwner
        this.configMapper = configMapper
        enabled = true
        appLifeCycleObserver = AppLifecycleObserver(this)
    }

    constructor(
        assetManager: AssetManager,
        executor: Executor,
        callback: androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback,
        name: String,
        file: File,
    ) {
        enabled = false
        // Here sdkStateManager holds the executor that postResult casts back to Executor.
        sdkStateManager = executor
        // Here configurationDownloader holds the diagnostics callback that openAssetStream casts
        // back.
        configurationDownloader = callback
        configMapper = name
        lifecycleOwner = file
        val sdkInt = Build.VERSION.SDK_INT
        // API 31 and above and API 28 to 30 pick different ProfileVersion values. Below 28, scope is null.
        scope = if (sdkInt >= 31) {
            ProfileVersion.API_31
        } else {
            when (sdkInt) {
                // For example, SDK 29 maps to API_28 and SDK 27 leaves scope null.
                28, 29, 30 -> ProfileVersion.API_28
                else -> null
            }
        }
    }

    /** Activation: the first download starts at once, before the lifecycle is observed. */
    fun prepare() {
        startConfigurationDownload()
    }

    /** From here on each return of the app to the foreground refreshes the configuration (main thread). */
    fun observeAppLifecycle() {
        (lifecycleOwner as androidx.lifecycle.LifecycleOwner).lifecycle.addObserver(appLifeCycleObserver as androidx.lifecycle.LifecycleObserver)
    }

    fun startConfigurationDownload() {
        (downloadJob as Job?).takeIf { job -> job?.isActive == true }?.let {
            Logger2.debug("Configuration download already in progress. Skipping.")
            return
        }

        // The DownloadConfigurationTask receives this manager, and the returned Job is kept for
        // the next check.
        downloadJob = (scope as CoroutineScope).launch(block = DownloadConfigurationTask(this, null))
    }

    @Throws(IOException::class)
    fun openAssetStream(assetManager: AssetManager, path: String): FileInputStream? {
        try {
            // openFd throws FileNotFoundException when the asset is stored compressed, because it
            // needs an uncompressed file.
            return assetManager.openFd(path).createInputStream()
        } catch (e: FileNotFoundException) {
            val message = e.message
            // Only a message mentioning compressed reports DIAGNOSTIC_PROFILE_IS_COMPRESSED; any
            // other missing asset just returns null.
            if (message != null && message.contains("compressed")) {
                (configurationDownloader as androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback)
                    .onDiagnosticReceived(androidx.profileinstaller.ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED, null)
            }
            return null
        }
    }

    /**
     * Runs the result on the profile constructor's executor, not on the caller's thread.
     */
    fun postResult(code: Int, data: Serializable?) {
        (sdkStateManager as Executor).execute(TaskRunnable(this, code, data, 1))
    }
}
