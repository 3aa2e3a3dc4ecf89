package app.tracking2

import analytics.proto.ProtoWrapperS
import com.google.protobuf.Empty
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$Event` as Event

/** Fills an event as the app-hide event: the app went to the background. */
object AppHideEventBuilder : (ProtoWrapperS) -> Unit {
    override fun invoke(builder: ProtoWrapperS) {
        builder.edit()
        Event.applyAppHide(builder.message, Empty.getDefaultInstance())
    }
}
