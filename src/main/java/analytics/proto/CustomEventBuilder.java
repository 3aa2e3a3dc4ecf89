package analytics.proto;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos$CustomEvent;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of the message that names it; adds no accessors, the constructor only forwards the message.
 */
public final class CustomEventBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsEventsProtos$CustomEvent, CustomEventBuilder> implements MessageLiteOrBuilder {
    public CustomEventBuilder(GeneratedMessageLite message) {
        super((UnifiedAnalyticsEventsProtos$CustomEvent) message);
    }
}
