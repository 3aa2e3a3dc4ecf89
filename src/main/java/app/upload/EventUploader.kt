/*
 * Reads the pending events, groups them into size-limited batches and uploads the batches one by
 * one, returning whether every upload succeeded. Reading, batching and uploading run as chained
 * flows: the events feed BatchAccumulator inside a flow builder, and each batch it emits goes
 * straight to BatchUploadCollector. A failed upload throws, which stops the chain and makes the
 * result false.
 */
package app.upload

import analytics.events.SdkState
import app.analytics.batch.AnalyticsBatch
import app.callbacks.DbErrorFallback
import app.database.DatabaseAccessor
import app.database.PendingEventsQuery
import events.ScreenviewEvent as Event
import app.network.HttpClient
import app.runtime.Logger2
import app.tasks.DbWorkerTask
import java.net.URL
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

class EventUploader {
    val httpClient = HttpClient()
    val logger = Logger2
    val hints = Any()

    suspend fun sendBatches(
        dbAccessor: DatabaseAccessor,
        sdkState: SdkState,
        baseUrl: URL,
        sizeLimit: Int,
        batchSizeLimit: Int
    ): Boolean {
        var result: Boolean
        val didSend = Ref.BooleanRef()
        didSend.element = true //marked as success by default
        try {
            // Reads the pending events directly on the database thread, otherwise through the database executor;
            // a failure goes to the error fallback and an empty flow is used if that fails too
            val onDbError = DbErrorFallback(dbAccessor, PendingEventsQuery)
            val dbWorker = dbAccessor.worker
            val pendingResult = if (Thread.currentThread() == dbWorker.thread) {
                runCatching { PendingEventsQuery(dbWorker.database()) }
            } else {
                val future = dbWorker.executor.submit(DbWorkerTask(dbWorker, PendingEventsQuery, onDbError))
                // get blocks until the database executor has run the query, and its exceptions are
                // caught here.
                runCatching { future.get() }
            }
            val pending = pendingResult
                .recoverCatching { onDbError(it, dbWorker.database()) }
                .getOrDefault(emptyFlow<Event>()) as Flow<Event>

            val batches = flow<AnalyticsBatch> {
                val builder = Ref.ObjectRef<BatchPayloadBuilder>()
                // sizeLimit becomes the event-count limit and batchSizeLimit the byte limit, so
                // the argument order matters.
                pending.collect(
                    BatchAccumulator(
                        builder,
                        sizeLimit,
                        batchSizeLimit,
                        this
                    )
                )
                // The last batch never reaches a limit, so it is built and sent here after the
                // events run out.
                val finalBatch = builder.element?.build()
                if (finalBatch != null) emit(finalBatch)
            }
            batches.collect(BatchUploadCollector(this, didSend, dbAccessor, sdkState, baseUrl))
            // With no pending events nothing is emitted, so the default true is returned.
            result = didSend.element
        } catch (e: PaymentApiService) {
            logger.debug("Batch upload failed due to network request failure")
            result = false
        }
        return result
    }
}
