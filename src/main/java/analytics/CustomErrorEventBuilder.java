package analytics;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos$CustomErrorEvent;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Final wrapper whose only work is forwarding the message to its superclass.
 */
public final class CustomErrorEventBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsEventsProtos$CustomErrorEvent, CustomErrorEventBuilder> implements MessageLiteOrBuilder {
    public CustomErrorEventBuilder(GeneratedMessageLite gm) {
        super((UnifiedAnalyticsEventsProtos$CustomErrorEvent) gm);
    }
}
