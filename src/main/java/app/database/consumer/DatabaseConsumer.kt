package app.database.consumer

import analytics.events.SdkState
import android.content.ContentValues
import app.analytics3.EventSink
import app.database.DatabaseAccessor
import com.google.protobuf.CodedOutputStream
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$BatchHeader` as BatchHeader
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$Event` as Event
import timeutils.toMillis
import java.io.ByteArrayOutputStream

/**
 * Keeps each committed event in the event store's pending_events table until the uploader sends
 * it: the batch header and screen view it belongs to, the event as a one-event batch (the events
 * field, which follows the header-only batch in an upload's body), its kind and its time.
 */
class DatabaseConsumer(private val dataRepository: DatabaseAccessor) : EventSink {
    override fun dispatch(event: Event, batchHeader: BatchHeader, state: SdkState) {
        val header = event.header
        val screenviewInfo = if (header.hasScreenviewInfo()) header.screenviewInfo.toByteArray() else null
        val values = ContentValues()
        values.put("batch_header", batchHeader.toByteArray())
        if (screenviewInfo != null) {
            values.put("screenview_info", screenviewInfo)
        }
        values.put("event_in_batch", eventsOnlyBatch(event))
        values.put("event_type", event.kindCase.code)
        values.put("timestamp", header.eventInfo.time.toMillis())
        dataRepository.runDbBlock("insertEvent") { db ->
            db.insertOrThrow("pending_events", null, values)
        }
    }

    private fun eventsOnlyBatch(event: Event): ByteArray {
        val bytes = ByteArrayOutputStream()
        val output = CodedOutputStream.newInstance(bytes)
        output.writeMessage(EVENTS_FIELD_NUMBER, event)
        output.flush()
        return bytes.toByteArray()
    }

    private companion object {
        /** The batch's repeated events field; field 1 is the header. */
        const val EVENTS_FIELD_NUMBER = 2
    }
}
