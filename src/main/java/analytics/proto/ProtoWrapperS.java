package analytics.proto;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEnvelopeProtos$Event;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of the ingest Event message, typed through ProtoMessageB; the constructor only passes
 * the message up.
 */
public final class ProtoWrapperS extends app.proto.builder.MessageBuilder<UnifiedAnalyticsEnvelopeProtos$Event, ProtoWrapperS> implements ProtoMessageB {
    public ProtoWrapperS(GeneratedMessageLite gm) {
        super((UnifiedAnalyticsEnvelopeProtos$Event) gm);
    }
}
