/*
 * Holds a receiver lambda that edits a ProtoWrapperS and applies the app-hide event with an empty
 * protobuf payload.
 */
package app.tracking2

import analytics.proto.ProtoWrapperS
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$Event` as Event
import analytics.tracking.e
import com.google.protobuf.Empty

/**
 * Runs with the wrapper as its receiver, so edit() acts on that same wrapper.
 */
internal val TrackEventAction: ProtoWrapperS.() -> Unit = {
    val defaultInstance = Empty.getDefaultInstance()
    // copy the builder's message before writing to it
    edit()
    Event.applyAppHide(e, defaultInstance)
}
