package analytics.proto;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEnvelopeProtos$Event;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of the message that names it; adds no accessors, the constructor only forwards the message.
 */
public final class EventBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsEnvelopeProtos$Event, EventBuilder> implements MessageLiteOrBuilder {
    public EventBuilder(GeneratedMessageLite message) {
        super((UnifiedAnalyticsEnvelopeProtos$Event) message);
    }
}
