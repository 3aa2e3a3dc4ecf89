/*
 * Builder-style wrapper over an EventInfo message that adds no members of its own.
 */
package analytics.proto;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEnvelopeProtos$EventInfo;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoWrapperF extends app.proto.builder.MessageBuilder<UnifiedAnalyticsEnvelopeProtos$EventInfo, ProtoWrapperF> implements MessageLiteOrBuilder {


    public ProtoWrapperF(GeneratedMessageLite proto) {
        // The cast throws ClassCastException when the given message is not an EventInfo.
        super((UnifiedAnalyticsEnvelopeProtos$EventInfo) proto);
    }


}
