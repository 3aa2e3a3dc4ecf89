package app.tracking2

import analytics.ContainerAppearedEventBuilder
import analytics.proto.ProtoWrapperS
import com.google.protobuf.Empty
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$Event` as Event
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEventsProtos$ContainerAppearedEvent` as ContainerAppearedEvent

/** Fills an event as the app-show event: the app came back to the foreground. */
object AppShowEventBuilder : (ProtoWrapperS) -> Unit {
    override fun invoke(builder: ProtoWrapperS) {
        builder.edit()
        Event.applyAppShow(builder.message, Empty.getDefaultInstance())
    }
}

/** Fills an event as an activity-appeared event for the activity class [componentName]. */
class ActivityAppearedEventBuilder(private val componentName: String) : (ProtoWrapperS) -> Unit {
    override fun invoke(builder: ProtoWrapperS) {
        val appeared = ContainerAppearedEvent.newBuilder() as ContainerAppearedEventBuilder
        appeared.edit()
        ContainerAppearedEvent.setComponentNameOn(appeared.message, componentName)
        builder.edit()
        Event.applyActivityAppeared(builder.message, appeared.build() as ContainerAppearedEvent)
    }
}
