/*
 * Runs one of several setup actions, chosen by the index given at construction, and returns its
 * result. Indexes 0 and 1 both return the app cache directory after making sure it exists. Index 2
 * starts a tracking service and related SDK setup only when the tracker is stopped, then returns
 * Unit. Index 3 delegates to a chat library call. Index 4, and every other index, returns a
 * prepared DataStore file.
 */
package app.image

import analytics.events.AdapterType
import analytics.events.TrackingState
import app.analytics.StateUpdater
import app.autostart.CsStateListener
import app.datastore.DataStoreFiles
import app.messaging.util.MessagingUtils
import performance.PerformanceDataCollector
import app.runtime.Logger2
import coil.lifecycle.helpers.ImageUtils2
import android.content.Context
import androidx.datastore.dataStoreFile
import com.zoho.livechat.android.ZohoLiveChat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import telemetry.setup.Telemetry

class ContextFactory(val context: Context, val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.index) {
            0 -> {
                val configs = ImageUtils2.allowedConfigs
                // A null cacheDir is turned into an explicit error. mkdirs' result is ignored, so
                // a directory that already exists passes through unchanged.
                val cacheDir = this.context.cacheDir ?: throw IllegalStateException("cacheDir == null")
                cacheDir.mkdirs()
                return cacheDir
            }
            1 -> {
                val configs = ImageUtils2.allowedConfigs
                val cacheDir = this.context.cacheDir ?: throw IllegalStateException("cacheDir == null")
                cacheDir.mkdirs()
                return cacheDir
            }
            2 -> {
                // The whole block is skipped unless the current snapshot is STOPPED, so a tracker
                // that is already running is not started again here.
                if (MessagingUtils.stateManager.currentSnapshot().state == TrackingState.STOPPED) {
                    val service = AdapterType.DXA
                    val currentTimeMillis = System.currentTimeMillis()
                    Logger2.debug("Starting service $service")
                    // The same timestamp goes to startService and to the StateUpdater, so both
                    // record one start time.
                    MessagingUtils.stateManager.startService(currentTimeMillis, StateUpdater("4.51.2", currentTimeMillis, 3, service))
                    val listener = CsStateListener
                    val applicationContext = this.context.applicationContext
                    // Without an application context, only a verbose log is written and the
                    // collector is not launched. The telemetry call below runs either way.
                    if (applicationContext != null) {
                        // Dispatchers.Main.immediate runs the block at once when already on the
                        // main thread, instead of posting it.
                        CsStateListener.scope.launch(Dispatchers.Main.immediate, block = PerformanceDataCollector(applicationContext, null, 3))
                    } else {
                        CsStateListener.logger.verbose("Could not initialize Solraren SDK because application context is null.")
                    }

                    val application = Telemetry.application
                    Telemetry.trackApiCall("start")
                }
                return Unit
            }
            3 -> return ZohoLiveChat.e(this.context)
            4 -> {
                // dataStoreFile resolves the name under the app's datastore directory. Index 4 and
                // the fallback differ only in the file name.
                val file = context.dataStoreFile("firebaseSessions/sessionConfigsDataStore.data")
                DataStoreFiles.prepare(file)
                return file
            }
            else -> {
                val file = context.dataStoreFile("firebaseSessions/sessionDataStore.data")
                DataStoreFiles.prepare(file)
                return file
            }
        }
    }
}
