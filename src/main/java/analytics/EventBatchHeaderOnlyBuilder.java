/*
 * Builder for the header-only view of an EventBatch message; the constructor narrows a generic
 * lite message to EventBatch_HeaderOnly for MessageBuilder.
 */
package analytics;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEnvelopeProtos$EventBatch_HeaderOnly;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Wraps the given message through the base class; adds no methods.
 */
public final class EventBatchHeaderOnlyBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsEnvelopeProtos$EventBatch_HeaderOnly, EventBatchHeaderOnlyBuilder> implements MessageLiteOrBuilder {

    /**
     * A full EventBatch or any other message type fails this cast with ClassCastException.
     */
    public EventBatchHeaderOnlyBuilder(GeneratedMessageLite proto) {
        super((UnifiedAnalyticsEnvelopeProtos$EventBatch_HeaderOnly) proto);
    }

}
