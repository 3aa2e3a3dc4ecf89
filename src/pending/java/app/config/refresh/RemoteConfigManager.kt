package app.config.refresh

import Ai.D_2
import Ai.a0_2
import Ai.x0_2
import android.content.res.AssetManager
import android.os.Build
import androidx.lifecycle.ProcessLifecycleOwner
import app.async.TaskRunnable
import app.config.download.ConfigDownloader
import app.config.store.StateManager
import app.runtime.Logger2
import com.solraren.core.config.`ConfigurationAutoRefresher$appLifeCycleObserver$1`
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
     * Holds the last launched download job and is checked so downloads do not overlap.
     */
    var downloadJob: Any? = null
    /**
     * The fields are typed Any because the two constructors store unrelated kinds of objects in
     * them.
     */
    val sdkStateManager: Any
    val configurationDownloader: Any
    val scope: Any?
    val lifecycleOwner: Any
    val configMapper: Any
    var enabled: Boolean
    var appLifeCycleObserver: Any? = null

    constructor(
        sdkStateManager: StateManager,
        configurationDownloader: ConfigDownloader,
    ) {
        val job = D_2.d()
        val service = Executors.newSingleThreadExecutor()
        val scope = D_2.a(kotlin.coroutines.e_2.c(job, a0_2(service)))
        val lifecycleOwner = ProcessLifecycleOwner.I
        val configMapper = RemoteConfigHolder()
        this.sdkStateManager = sdkStateManager
        this.configurationDownloader = configurationDownloader
        this.scope = scope
        this.lifecycleOwner = lifecycleOwner
        this.configMapper = configMapper
        enabled = true
        appLifeCycleObserver = `ConfigurationAutoRefresher$appLifeCycleObserver$1`(this)
    }

    constructor(
        assetManager: AssetManager,
        executor: Executor,
        callback: R3.b_2,
        name: String,
        file: File,
    ) {
        // Here executor, callback, name and file go into the config-named fields, and enabled
        // stays false.
        enabled = false
        sdkStateManager = executor
        configurationDownloader = callback
        configMapper = name
        lifecycleOwner = file
        val sdkInt = Build.VERSION.SDK_INT
        // API 31 and above and API 28 to 30 pick different R3.c_2 values. Below 28, scope is null.
        scope = if (sdkInt >= 31) {
            R3.c_2.d
        } else {
            when (sdkInt) {
                28, 29, 30 -> R3.c_2.e
                else -> null
            }
        }
    }

    fun startConfigurationDownload() {
        (downloadJob as x0_2?).takeIf { job -> job?.c() == true }?.let {
            Logger2.debug("Configuration download already in progress. Skipping.")
            return
        }

        // The new job replaces the reference to the previous one.
        downloadJob = D_2.x(scope as Fi.c_2, null, null, DownloadConfigurationTask(this, null), 3)
    }

    @Throws(IOException::class)
    fun openAssetStream(assetManager: AssetManager, path: String): FileInputStream? {
        try {
            return assetManager.openFd(path).createInputStream()
        } catch (e: FileNotFoundException) {
            val message = e.message
            message?.contains("compressed")
            return null
        }
    }

    fun postResult(code: Int, data: Serializable?) {
        (sdkStateManager as Executor).execute(TaskRunnable(this, code, data, 1))
    }
}
