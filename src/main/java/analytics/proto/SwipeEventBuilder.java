package analytics.proto;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos$SwipeEvent;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of the message that names it; adds no accessors, the constructor only forwards the message.
 */
public final class SwipeEventBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsEventsProtos$SwipeEvent, SwipeEventBuilder> implements MessageLiteOrBuilder {
    public SwipeEventBuilder(GeneratedMessageLite message) {
        super((UnifiedAnalyticsEventsProtos$SwipeEvent) message);
    }
}
