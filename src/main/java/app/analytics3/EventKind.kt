package app.analytics3

import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$Event` as Event
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEventsProtos$ScreenviewStartEvent` as ScreenviewStartEvent

/** The kinds of event that EventTracker starts itself, without a caller's payload. */
enum class EventKind {
    /** The start of a screen view. */
    SCREEN_VIEW,
}

/** Makes the collected event one of [kind]. */
internal fun EventCollector.setKind(kind: EventKind) {
    when (kind) {
        EventKind.SCREEN_VIEW -> modifyEvent { builder ->
            builder.edit()
            Event.applyScreenviewStart(builder.message as Event, ScreenviewStartEvent.getDefaultInstance())
        }
    }
}

/** Sends the collected event once its context and screenview are resolved. */
internal fun EventCollector.commit() = startSending()
