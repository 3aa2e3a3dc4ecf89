/*
 * Holds lambdas that each apply one value to a wrapped Event message. The first three take an
 * InteractionEvent and return a wrapper consumer, while the last two take the wrapper directly and
 * pass an empty protobuf value. Each one casts the wrapper's message to Event, so a wrapper
 * holding any other message type fails with ClassCastException.
 */
package app.analytics3

import analytics.proto.ProtoWrapperS
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$Event` as Event
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEventsProtos$InteractionEvent` as InteractionEvent
import com.google.protobuf.Empty

internal object EventFieldFactory {
    /**
     * Curried: the outer call fixes the InteractionEvent and the returned function is applied to a
     * wrapper later. Each mapper calls edit() before the Event call.
     */
    val interactionMapper: (InteractionEvent) -> (ProtoWrapperS) -> Unit = { interactionEvent ->
        { protoWrapperS ->
            protoWrapperS.edit()
            Event.applyClick(protoWrapperS.message as Event, interactionEvent)
        }
    }

    val newInteractionMapper: (InteractionEvent) -> (ProtoWrapperS) -> Unit = { interactionEvent ->
        { protoWrapperS ->
            protoWrapperS.edit()
            Event.applySubmit(protoWrapperS.message as Event, interactionEvent)
        }
    }

    val viewMapper: (InteractionEvent) -> (ProtoWrapperS) -> Unit = { interactionEvent ->
        { protoWrapperS ->
            protoWrapperS.edit()
            Event.applyValueChange(protoWrapperS.message as Event, interactionEvent)
        }
    }

    /**
     * Builds a fresh Empty on every call and passes it to applySessionStart.
     */
    val clickMapper: (ProtoWrapperS) -> Unit = { pWS ->
        val empty = Empty.newBuilder().build()
        pWS.edit()
        Event.applySessionStart(pWS.message as Event, empty)
    }

    /**
     * Passes the shared default Empty instance instead of building a new one.
     */
    val emptyMapper: (ProtoWrapperS) -> Unit = { pWS ->
        val defaultInstance = Empty.getDefaultInstance()
        pWS.edit()
        Event.applyScreenviewEnd(pWS.message as Event, defaultInstance)
    }
}
