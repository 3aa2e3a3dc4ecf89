/*
 * Dispatches on the integer kind to one of several background jobs, and casts target to the type
 * that job needs, so a mismatched kind and target throws ClassCastException before any work
 * starts. Most branches finish with Unit, while kinds 3, 4 and 8 return the value of their last
 * call. Kinds 1, 2, 4 and 11 collect flows and stay suspended until those flows end or the
 * coroutine is cancelled.
 */
package telemetry2

import Di.r_2
import Di.u_2
import app.lambdas2.ScrollCaptureController
import app.lambdas2.SuspendAction
import app.helpers.AppHelpers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import metrics.HttpMetricsModule
import metrics.NetworkMetricsStore
import metrics.PageMetricsModule
import metrics.ReportingModule
import app.scroll2.BaseComposeScrollWatcher
import org.json.JSONObject
import performance.PerformanceDataCollector
import repository.RepositoryHolder
import app.scroll.ScrollWatcherController
import scroller.ScrollController
import upload.ReportScheduler
import upload.StorageSession
import upload.UploadBlock
import upload.UploadRequest
import values.DurationValue
import app.webview.inject.WebViewAnalyticsBridge

/** Suspend task that runs the job selected by [kind] on [target]. */
class TaskContinuation(@JvmField val target: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {

    @OptIn(FlowPreview::class)
    override suspend fun invoke(param: Any?): Any? = when (kind) {
        0 -> {
            val holder = target as ClientHolder
            try {
                // Flushes with reason "forced" before clearing, so buffered events are reported
                // rather than dropped; if the flush throws, the clearing below is skipped.
                ClientHolder.flush(holder, "forced")
                val dataStore = holder.store
                dataStore.eventsA.clear()
                dataStore.eventsB.clear()
                dataStore.jsonA = JSONObject()
                dataStore.jsonB = JSONObject()
                dataStore.jsonC = JSONObject()
                dataStore.jsonD = JSONObject()
                holder.logger.log("Flush & stop Telemetry service")
            } catch (exception: Exception) {
                // Exceptions are logged and swallowed, so this branch still completes with Unit.
                AppHelpers.logError(holder.logger, "Failed to process report when flush Telemetry service", exception)
            }
            Unit
        }
        1 -> {
            val scroll = target as ScrollWatcherController
            // With debounce, an event reaches the collector only after a quiet period of
            // DEBOUNCE_MILLIS; a burst of events delivers just its last one.
            scroll.eventChannel
                .debounce(ScrollWatcherController.DEBOUNCE_MILLIS)
                .collect(r_2(1, scroll))
            Unit
        }
        2 -> {
            val watcher = target as BaseComposeScrollWatcher
            val onCanceled = watcher.onCanceled
            BaseComposeScrollWatcher.LOG.log("Starting monitoring $watcher")
            // Because of finally, the end log and onCanceled run whenever monitoring stops,
            // whether through completion, an exception or cancellation.
            try {
                val flow = u_2.i(
                    flow(PerformanceDataCollector(watcher, null, 2))
                )
                flow.collect(r_2(2, watcher))
            } finally {
                BaseComposeScrollWatcher.LOG.log("End monitoring $watcher")
                onCanceled.invoke()
            }
            Unit
        }
        3 -> {
            val scroller = target as ScrollController
            scroller.logger.log("restoring initial state")
            // The offset is applied only after the index is restored, so it starts from the
            // initial item.
            scroller.scrollToIndex(scroller.initialState.index)
            scroller.scrollBy(scroller.initialState.offset)
            scroller.logger.log("end scroller")
        }
        4 -> {
            val holder = target as RepositoryHolder
            holder.events.collect(r_2(3, holder))
        }
        5 -> {
            (target as ScrollCaptureController).capture()
            Unit
        }
        6 -> {
            (target as SuspendAction).invoke()
            Unit
        }
        7 -> {
            val reporter = target as ReportScheduler
            // prepare runs before the current report is read; a null report ends the task early
            // with Unit.
            reporter.prepare()
            val pair = ReportScheduler.currentReport(reporter) ?: return Unit
            val name = pair.first as String
            val value = (pair.second as DurationValue).value
            val storage = reporter.storage
            // Uploads only when storage exists, the name is non-empty and the duration is not
            // empty. The cast means any storage that is not a StorageSession throws; withContext
            // suspends until UploadBlock finishes in the session's context.
            if (storage != null && name.isNotEmpty() && !DurationValue.isEmpty(value)) {
                val session = storage as StorageSession
                val request = UploadRequest(value, session, null, name)
                withContext(session.context, UploadBlock(session, request, null))
            }
            Unit
        }
        8 -> {
            val bridge = target as WebViewAnalyticsBridge
            val webView = bridge.webView
            bridge.evaluate(webView, "(function(){return 'cs_ping_ok';})()")
        }
        // Kinds 9 and 10 share this branch and flush the same way.
        9, 10 -> {
            val module = target as ReportingModule
            module.uploader.flush()
            Unit
        }
        11 -> {
            val store = target as NetworkMetricsStore
            val source = store.repository.networkMetrics
            // Each network metric is passed to store.store in emission order, and collect suspends
            // for as long as the source keeps emitting.
            source.onEach(store::store).collect()
            Unit
        }
        12 -> {
            val module = target as HttpMetricsModule
            module.uploader.flush()
            Unit
        }
        else -> {
            // Every kind not matched above lands here, including negative values and values above
            // 12.
            val module = target as PageMetricsModule
            module.uploader.flush()
            Unit
        }
    }
}
