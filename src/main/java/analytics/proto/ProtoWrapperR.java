/*
 * Typed builder for the envelope BatchHeader message that narrows the generic message before
 * passing it to MessageBuilder.
 */
package analytics.proto;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEnvelopeProtos$BatchHeader;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoWrapperR extends app.proto.builder.MessageBuilder<UnifiedAnalyticsEnvelopeProtos$BatchHeader, ProtoWrapperR> implements MessageLiteOrBuilder {
    public ProtoWrapperR(GeneratedMessageLite gm) {
        // The cast throws ClassCastException if gm is any other message type.
        super((UnifiedAnalyticsEnvelopeProtos$BatchHeader) gm);
    }
}
