package analytics.proto;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos$TapEvent;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Wraps the given message through the base class; adds no methods.
 */
public final class TapEventBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsEventsProtos$TapEvent, TapEventBuilder> implements MessageLiteOrBuilder {

    public TapEventBuilder(GeneratedMessageLite proto) {
        super((UnifiedAnalyticsEventsProtos$TapEvent) proto);
    }

}
