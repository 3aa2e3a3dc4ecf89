package analytics.proto;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsContextProtos$ContextInfo;


import com.google.protobuf.GeneratedMessageLite;

/**
 * Wraps the given message through the base class; adds no methods.
 */
public final class ContextInfoBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsContextProtos$ContextInfo, ContextInfoBuilder> implements ProtoMessageF {


    public ContextInfoBuilder(GeneratedMessageLite proto) {
        super((UnifiedAnalyticsContextProtos$ContextInfo) proto);
    }

}
