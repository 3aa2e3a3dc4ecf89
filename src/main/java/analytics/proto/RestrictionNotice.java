package analytics.proto;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsContextProtos$ScreenDimensions;


import com.google.protobuf.GeneratedMessageLite;

/**
 * Same forwarding wrapper, but typed through ProtoMessageTypeB rather than MessageLiteOrBuilder directly.
 */
public final class RestrictionNotice extends app.proto.builder.MessageBuilder<UnifiedAnalyticsContextProtos$ScreenDimensions, RestrictionNotice> implements ProtoMessageTypeB {
    public RestrictionNotice(GeneratedMessageLite gm) {
        super((UnifiedAnalyticsContextProtos$ScreenDimensions) gm);
    }
}
