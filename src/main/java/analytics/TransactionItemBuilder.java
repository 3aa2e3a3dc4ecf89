/*
 * Builder for the TransactionItem message; its constructor narrows a generic lite message to that
 * type for MessageBuilder.
 */
package analytics;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos$TransactionItem;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Wraps the given message through the base class; adds no methods.
 */
public final class TransactionItemBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsEventsProtos$TransactionItem, TransactionItemBuilder> implements MessageLiteOrBuilder {

    /**
     * A TransactionEvent or any other type fails this cast with ClassCastException.
     */
    public TransactionItemBuilder(GeneratedMessageLite proto) {
        super((UnifiedAnalyticsEventsProtos$TransactionItem) proto);
    }

}
