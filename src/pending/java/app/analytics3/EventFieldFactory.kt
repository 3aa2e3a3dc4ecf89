package app.analytics3

import analytics.proto.ProtoWrapperS
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$Event` as Event
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEventsProtos$InteractionEvent` as InteractionEvent
import com.google.protobuf.Empty

internal object EventFieldFactory {
    /**
     * Curried: the outer call fixes the InteractionEvent and the returned function is applied to a
     * wrapper later. Each mapper calls c() before the Event call.
     */
    val interactionMapper: (InteractionEvent) -> (ProtoWrapperS) -> Unit = { interactionEvent ->
        { protoWrapperS ->
            protoWrapperS.edit()
            // The cast throws ClassCastException when e is not an Event.
            Event.f(protoWrapperS.message as Event, interactionEvent)
        }
    }

    val newInteractionMapper: (InteractionEvent) -> (ProtoWrapperS) -> Unit = { interactionEvent ->
        { protoWrapperS ->
            protoWrapperS.edit()
            Event.x(protoWrapperS.message as Event, interactionEvent)
        }
    }

    val viewMapper: (InteractionEvent) -> (ProtoWrapperS) -> Unit = { interactionEvent ->
        { protoWrapperS ->
            protoWrapperS.edit()
            Event.u(protoWrapperS.message as Event, interactionEvent)
        }
    }

    /**
     * Unlike emptyMapper, this builds a fresh Empty instead of reusing the default instance.
     */
    val clickMapper: (ProtoWrapperS) -> Unit = { pWS ->
        val empty = Empty.newBuilder().a()
        pWS.edit()
        Event.s(pWS.message as Event, empty)
    }

    val emptyMapper: (ProtoWrapperS) -> Unit = { pWS ->
        val defaultInstance = Empty.getDefaultInstance()
        pWS.edit()
        Event.p(pWS.message as Event, defaultInstance)
    }
}
