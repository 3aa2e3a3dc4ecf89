/*
 * Gathers internal extension helpers: fetching AppServices while initializing Telemetry, rendering
 * a live activity on a capturer's root view, forwarding values to listener lambdas, pushing legacy
 * events as JSON to a stream listener, and writing error reports to a log file. The report writer
 * appends one JSON line per report. It starts sending stored logs from the fifth report on when
 * log monitoring is on, and clears the logs once the file grows past its size limit.
 */
package app.autostart

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.StatFs
import app.analytics4.UnifiedToLegacyPipeline
import app.config.model.FeatureFlag
import app.config.store.hasFeature
import app.handlers.SwitchLambda
import app.layout2.ScrollCapturer
import app.services2.AppServices
import app.settings.SettingsValueListener
import app.util2.FileStorage
import events.LegacyEvent
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import liveactivity.LiveActivityDelegate
import liveactivity.LiveActivityViewDelegate
import evreFen.ErrorReport
import logmonitor.DetailsBinding
import telemetry.setup.Telemetry
import ui.viewnode.EventSerializer

internal fun Context.initAppServices(application: Application): AppServices {
    val appInstance = AppServices.getInstance(this)

    Telemetry.init(application)

    return appInstance
}

/**
 * Requires the delegate to be a LiveActivityViewDelegate; any other delegate makes the cast throw.
 */
internal fun LiveActivityDelegate.renderLiveActivity(dispatcher: ScrollCapturer) =
    (this as LiveActivityViewDelegate)
        .renderView(dispatcher.rootNode.view)

internal fun SettingsValueListener.invokeSettingsListener(result: Intent?) {
    invoke(result)
}

internal fun UnifiedToLegacyPipeline.pushLegacyEvent(legacyEvent: LegacyEvent) {
    val logger = this.logger
    try {
        val event = legacyEvent.toEvent()
        val json = EventSerializer.toJson(event)
        // A null JSON result leaves the event unmarked and pushes nothing.
        if (json != null) {
            // The event is marked sent before the push, even when no stream listener is set.
            event.markSent()
            logger.debug("Pushing event: [ $json ] through the stream")
            streamListener?.invoke(json)
        }
    } catch(throwable: Throwable) {
        logger.errorWithThrowable("Legacy processing of an action event builder failed!", throwable)
    }
}

internal fun SwitchLambda.invokeSwitch(value: String) {
    invoke(value)
}

internal fun DetailsBinding.writeErrorReport(errorReport: ErrorReport) {
    val store = logStore
    val logger = store.logger
    val logPath = store.errorLoggerFile
    val fileStorage = store.fileStorage

    try {
        // Stripping newlines keeps each report on a single line of the file.
        val logMsg = Json.encodeToString(ErrorReport.serializer(), errorReport)
            .replace("\n", "") + "\n"
        val dir = "${store.context.filesDir.absolutePath}${File.separator}cs${File.separator}${store.storageSubDir}"
        FileStorage.ensureDirectory(dir)
        fileStorage.append(logPath, logMsg, true)
        logger.debug("Store log on disk. : $logMsg")
    } catch (error: Throwable) {
        logger.error("Failed to save log to file at path: $logPath | error message: ${error.message}")
    }

    // Start log monitoring once enough logs were stored and the feature is on
    if (failureCount.incrementAndGet() >= 5 &&
        stateManager.hasFeature(FeatureFlag.LOG_MONITORING)) {
        scope.launch {
            sendStoredLogs()
        }
    }

    // A missing file or a failed size read counts as 0, so no clearing happens then.
    val fileSize = runCatching {
        if (FileStorage.fileAt(logPath).exists()) {
            val blockSize = StatFs(logPath).blockSizeLong
            FileStorage.physicalSize(FileStorage.fileAt(logPath), blockSize)
        } else 0L
    }.getOrElse { error ->
        store.logger.error("Failed to get lof file physical size: ${error.message}")
        0L
    }

    // Clear the stored logs once the file takes more than 1 MiB on disk
    if (fileSize > 1048576L) {
        errorLogger.debug("The log file storage has reached max size limit. Clear all logs.")
        store.clearAllLogs()
    }
}
