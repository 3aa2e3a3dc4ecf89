/*
 * Marks an analytics event as an app-show event: the wrapper is opened for editing, then its event
 * gets an empty protobuf as the show payload.
 */
package analytics.tracking

import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$Event` as Event
import com.google.protobuf.Empty
import analytics.proto.ProtoWrapperS

internal object TrackEventFunction :
    Function1<ProtoWrapperS, Unit> {

    override fun invoke(builder: ProtoWrapperS) {

        val emptyProto = Empty.getDefaultInstance()
        builder.edit()
        Event.applyAppShow(
            builder.e,
            emptyProto
        )
    }
}
