package app.analytics3

import analytics.proto.ProtoWrapperS
import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEnvelopeProtos.Event
import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos.InteractionEvent
import com.google.protobuf.Empty

internal object EventFieldFactory {
    /**
     * Curried: the outer call fixes the InteractionEvent and the returned function is applied to a
     * wrapper later. Each mapper calls c() before the Event call.
     */
    val interactionMapper: (InteractionEvent) -> (ProtoWrapperS) -> Unit = { interactionEvent ->
        { protoWrapperS ->
            protoWrapperS.c()
            // The cast throws ClassCastException when e is not an Event.
            Event.f(protoWrapperS.e as Event, interactionEvent)
        }
    }

    val newInteractionMapper: (InteractionEvent) -> (ProtoWrapperS) -> Unit = { interactionEvent ->
        { protoWrapperS ->
            protoWrapperS.c()
            Event.x(protoWrapperS.e as Event, interactionEvent)
        }
    }

    val viewMapper: (InteractionEvent) -> (ProtoWrapperS) -> Unit = { interactionEvent ->
        { protoWrapperS ->
            protoWrapperS.c()
            Event.u(protoWrapperS.e as Event, interactionEvent)
        }
    }

    /**
     * Unlike emptyMapper, this builds a fresh Empty instead of reusing the default instance.
     */
    val clickMapper: (ProtoWrapperS) -> Unit = { pWS ->
        val empty = Empty.newBuilder().a()
        pWS.c()
        Event.s(pWS.e as Event, empty)
    }

    val emptyMapper: (ProtoWrapperS) -> Unit = { pWS ->
        val defaultInstance = Empty.getDefaultInstance()
        pWS.c()
        Event.p(pWS.e as Event, defaultInstance)
    }
}
