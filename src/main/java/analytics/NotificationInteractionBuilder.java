/*
 * Builder for the NotificationInteraction message; the constructor narrows a generic lite message
 * to that type before MessageBuilder receives it.
 */
package analytics;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos$NotificationInteraction;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Cannot be subclassed; its constructor forwards the message unchanged to the superclass.
 */
public final class NotificationInteractionBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsEventsProtos$NotificationInteraction, NotificationInteractionBuilder> implements MessageLiteOrBuilder {
    /**
     * Any other message type fails here with ClassCastException, before the superclass constructor
     * is reached.
     */
    public NotificationInteractionBuilder(GeneratedMessageLite gm) {
        super((UnifiedAnalyticsEventsProtos$NotificationInteraction) gm);
    }
}
