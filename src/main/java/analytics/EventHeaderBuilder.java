package analytics;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEnvelopeProtos$EventHeader;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Wraps the given message through the base class; adds no methods.
 */
public final class EventHeaderBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsEnvelopeProtos$EventHeader, EventHeaderBuilder> implements MessageLiteOrBuilder {

    public EventHeaderBuilder(GeneratedMessageLite proto) {
        super((UnifiedAnalyticsEnvelopeProtos$EventHeader) proto);
    }

}
