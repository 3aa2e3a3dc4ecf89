/*
 * Builder for the TransactionEvent message; the constructor narrows a generic lite message to that
 * type for MessageBuilder.
 */
package analytics;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos$TransactionEvent;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Cannot be subclassed; the only work is forwarding the message upward.
 */
public final class TransactionEventBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsEventsProtos$TransactionEvent, TransactionEventBuilder> implements MessageLiteOrBuilder {
    /**
     * The cast throws ClassCastException for any other message type; null passes the cast.
     */
    public TransactionEventBuilder(GeneratedMessageLite gm) {
        super((UnifiedAnalyticsEventsProtos$TransactionEvent) gm);
    }
}
