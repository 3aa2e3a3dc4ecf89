/*
 * Typed builder for the common Value message that narrows the generic message before passing it to
 * MessageBuilder.
 */
package analytics.proto;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$Value;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoWrapperL extends app.proto.builder.MessageBuilder<UnifiedAnalyticsCommonProtos$Value, ProtoWrapperL> implements MessageLiteOrBuilder {
    public ProtoWrapperL(GeneratedMessageLite gm) {
        // The cast throws ClassCastException for any other message type.
        super((UnifiedAnalyticsCommonProtos$Value) gm);
    }
}
