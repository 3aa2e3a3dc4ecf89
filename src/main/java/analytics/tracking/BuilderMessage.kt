package analytics.tracking

import analytics.proto.ProtoWrapperS
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$Event` as Event

/** The event that [ProtoWrapperS] builds, as the event functions here pass it to Event's setters. */
internal val ProtoWrapperS.e: Event
    get() = message
