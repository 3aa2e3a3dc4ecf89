/*
 * Picks how much the app logs and where the output goes, based on the verbose-log preference and
 * whether the in-app state is active. On construction the controller registers as a preference and
 * state listener and runs refreshLogLevel once. It runs refreshLogLevel again on every change to
 * the VERBOSE_LOG key and at the end of every state change. Each run rewrites the shared Logger2
 * fields minLevel, backend and externalSink. For the two non-public targets it also attaches a
 * disk-backed DebugLogStorage, and all such storages share one lazily created single-thread
 * executor.
 */
package app.debuglog

import android.content.Context
import app.runtime.Verbosity
import kotlinx.coroutines.shim.CoroutineLauncher
import kotlinx.coroutines.shim.ExecutorDispatcher
import logging.Logger
import logstorage.DebugLogStorage
import logstorage.*
import app.preferences.PreferenceKey2
import preferences.PreferenceListener
import app.preferences.PreferencesStore
import app.config.store.StateListener
import app.config.store.StateManager
import analytics.events.StateChange
import storage.FileStorageUtil
import storage.SystemInstantiable
import storage.createDirectory
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executors

class DebugLogController(
    loggerNonStatic: Logger,
    val preferencesStore: PreferencesStore,
    context: Context,
    val stateManager: StateManager,
) : PreferenceListener, StateListener {

    val filesDir: String = context.filesDir.absolutePath

    /**
     * The executor is created on the first non-public refresh only, so it is never created if
     * every refresh picks the public target.
     */
    private val logExecutor by lazy { Executors.newSingleThreadExecutor() }

    init {
        preferencesStore.addListener(this)
        refreshLogLevel()
        stateManager.addListener(this)
    }

    fun refreshLogLevel() {
        val verboseLog = preferencesStore.getBoolean(PreferenceKey2.VERBOSE_LOG, false)

        // The branches are checked in order, so verbose logging wins over the in-app state. For
        // example, with verbose off and in-app active, the result is INFO level with the CS_IN_APP
        // target.
        val logTarget = when {
            verboseLog -> {
                app.runtime.Logger2.minLevel = Verbosity.VERBOSE
                LogTarget.DEBUG
            }
            stateManager.isInAppActive() -> {
                app.runtime.Logger2.minLevel = Verbosity.INFO
                LogTarget.CS_IN_APP
            }
            else -> {
                app.runtime.Logger2.minLevel = Verbosity.ERROR
                LogTarget.PUBLIC
            }
        }

        // The backend is replaced on every refresh, whatever the target, before the external sink
        // is chosen.
        Logger2.backend = LogSinks.forTarget(logTarget)

        // Each non-public refresh builds a fresh storage on the shared single-thread executor, and
        // that storage replaces the previous sink.
        if (logTarget != LogTarget.PUBLIC) {
            val fileStorageUtil = FileStorageUtil()
            val systemInstantiable = SystemInstantiable()
            val service = logExecutor
            // Storage work is dispatched onto the single executor thread, so work from old and new
            // storages runs one task at a time.
            val coroutineScope = CoroutineLauncher.createScope(ExecutorDispatcher(service))

            val debugLogStorage = DebugLogStorage()
            debugLogStorage.fileStorageUtil = fileStorageUtil
            debugLogStorage.systemInstantiable = systemInstantiable
            debugLogStorage.coroutineScope = coroutineScope
            debugLogStorage.flushToDiskThreshold = 200
            debugLogStorage.maxLogCount = 10000
            // Each storage gets its own formatter, with millisecond timestamps in the device's
            // default locale and time zone.
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getDefault()
            debugLogStorage.dateFormat = dateFormat
            debugLogStorage.logBuffer = ArrayList()

            // Logs are written to <filesDir>/cs/debug-logs/cs-debug-logs.log
            val separator = File.separator
            val logFolder = StringBuilder(filesDir).append(separator).append("cs").append(separator).append("debug-logs").toString()
            // The folder is created before the file path is handed to the storage.
            FileStorageUtil.createDirectory(logFolder)
            debugLogStorage.logFilePath = logFolder + separator + "cs-debug-logs.log"
            // This info line is logged every time a new storage is built, so each non-public
            // refresh adds one such line.
            Logger2("DebugLogStorage")
                .info("A DebugLogStorage has been created. Debug logs will be stored to disk and can be send to Solraren through CS InApp menu.")

            Logger2.externalSink = debugLogStorage
        } else {
            // On the public target the external sink is cleared, so nothing is written to disk.
            Logger2.externalSink = null
        }
    }

    override fun onPreferenceChanged(key: PreferenceKey2) {
        // Changes to any other preference key are ignored.
        if (key == PreferenceKey2.VERBOSE_LOG) refreshLogLevel()
    }

    /**
     * Every ended state change triggers a full refresh, whatever the change, and builds a new
     * storage if the target is non-public.
     */
    override fun onStateChangeEnded(stateManager: StateManager, change: StateChange) {
        refreshLogLevel()
    }
}
