/*
 * Lets the upload code read a stored screenview event's header, screenview and event bytes, and
 * fill a batch header through setters on the wrapper types.
 */
package app.upload

import analytics.proto.ProtoWrapperR
import com.google.protobuf.Timestamp
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsContextProtos$ScreenviewInfo` as ScreenviewInfo
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$BatchHeader` as BatchHeader
import events.ScreenviewEvent

/** One event of a batch, serialized as it is sent. */
typealias EventEnvelope = ByteArray

/** A pending_events row as the batcher reads it: the header and screenview it belongs to, and the event's bytes. */
internal val ScreenviewEvent.batchHeaderBytes: ByteArray get() = batchHeader
/**
 * Nullable, so a row may come without screenview bytes, and callers must handle that case.
 */
internal val ScreenviewEvent.screenviewBytes: ByteArray? get() = screenviewInfo
internal val ScreenviewEvent.payload: EventEnvelope get() = eventInBatch

/**
 * Each setter here calls edit() on the wrapper before writing into its message, then returns the
 * same wrapper, so calls can be chained in one expression.
 */
internal fun ProtoWrapperR.setBatchIdentifier(identifier: String): ProtoWrapperR {
    edit()
    BatchHeader.setBatchIdentifier2(message, identifier)
    return this
}

internal fun ProtoWrapperR.setBatchSendTime(time: Timestamp): ProtoWrapperR {
    edit()
    BatchHeader.setBatchSendTime2(message, time)
    return this
}

internal fun ProtoWrapperR.addAllEventTypes(eventTypes: List<Int>): ProtoWrapperR {
    edit()
    BatchHeader.addAllEventTypes2(message, eventTypes)
    return this
}

internal fun ProtoWrapperR.setBatchScreenviewInfo(info: ScreenviewInfo): ProtoWrapperR {
    edit()
    BatchHeader.setBatchScreenviewInfo2(message, info)
    return this
}

/**
 * Follows the same pattern on the header-only batch builder, assigning a header built by the
 * setters above.
 */
internal fun analytics.EventBatchHeaderOnlyBuilder.setHeader(header: BatchHeader): analytics.EventBatchHeaderOnlyBuilder {
    edit()
    com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$EventBatch_HeaderOnly`.assignHeader(message, header)
    return this
}
