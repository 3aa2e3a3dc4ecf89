/*
 * Marks an analytics event as an app-hide event: the wrapper is opened for editing, then its event
 * gets an empty protobuf as the hide payload.
 */
package analytics.tracking

import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$Event` as Event
import com.google.protobuf.Empty
import analytics.proto.ProtoWrapperS

internal object TrackEventAltFunction :
    Function1<ProtoWrapperS, Unit> {

    override fun invoke(builder: ProtoWrapperS) {
        val emptyProto = Empty.getDefaultInstance()
        builder.edit()
        Event.applyAppHide(
            builder.e,
            emptyProto
        )
    }
}
