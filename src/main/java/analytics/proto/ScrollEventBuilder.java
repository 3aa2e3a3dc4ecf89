package analytics.proto;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos$ScrollEvent;


import com.google.protobuf.GeneratedMessageLite;

/**
 * Same forwarding wrapper, but typed through ProtoMessageTypeA rather than MessageLiteOrBuilder directly.
 */
public final class ScrollEventBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsEventsProtos$ScrollEvent, ScrollEventBuilder> implements ProtoMessageTypeA {
    public ScrollEventBuilder(GeneratedMessageLite gm) {
        super((UnifiedAnalyticsEventsProtos$ScrollEvent) gm);
    }
}
