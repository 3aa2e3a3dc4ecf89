/*
 * Groups a stream of events into batches, one builder at a time, and passes each finished batch
 * downstream. The builder lives in a shared reference, so the code that collects the events can
 * build the last, unfinished batch once collection ends.
 */
package app.upload

import app.analytics.batch.AnalyticsBatch
import events.ScreenviewEvent as Event
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class BatchAccumulator(
    private val batchRef: Ref.ObjectRef<BatchPayloadBuilder>,
    private val maxEvents: Int,
    private val maxBytes: Int,
    private val next: FlowCollector<AnalyticsBatch>,
) : FlowCollector<Event> {

    override suspend fun emit(value: Event) {
        accumulate(value)
    }

    suspend fun accumulate(item: Event) {
        val current = batchRef.element
        if (current != null) {
            // The current batch is sent once the new event can no longer join it
            val sameHeader = current.batchHeaderBytes.contentEquals(item.batchHeaderBytes)
            // Only two different non-null screenview arrays split a batch. If either side has
            // none, the event may join.
            val sameScreenview = current.screenviewBytes?.let { svBytes ->
                item.screenviewBytes?.contentEquals(svBytes) != false
            } ?: true
            val withinEventLimit = current.events.size < maxEvents
            // For example, with 900 bytes already in `attempts`, an 80-byte payload and 40
            // screenview bytes give 1020, so a 1000-byte limit sends the batch before this event
            // is added.
            val totalSize = item.payload.size + (item.screenviewBytes?.size ?: 0) + current.attempts
            if (!sameHeader || !sameScreenview || !withinEventLimit || totalSize > maxBytes) {
                next.emit(current.build())
                batchRef.element = null
            }
        }
        if (batchRef.element == null) {
            batchRef.element = BatchPayloadBuilder(item.batchHeaderBytes, item.screenviewBytes)
        }
        val builder = batchRef.element!!
        builder.events.add(item.payload)
        builder.eventTypes.add(item.eventType)
        builder.rowIds.add(item.rowId)
        builder.attempts += item.payload.size + (item.screenviewBytes?.size ?: 0)
    }
}
