package analytics.proto;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos$InteractionEvent;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of the message that names it; adds no accessors, the constructor only forwards the message.
 */
public final class InteractionEventBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsEventsProtos$InteractionEvent, InteractionEventBuilder> implements MessageLiteOrBuilder {
    public InteractionEventBuilder(GeneratedMessageLite message) {
        super((UnifiedAnalyticsEventsProtos$InteractionEvent) message);
    }
}
