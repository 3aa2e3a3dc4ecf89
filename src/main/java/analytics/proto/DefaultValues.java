package analytics.proto;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsContextProtos$ScreenviewInfo;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Final wrapper whose only work is handing the message to the superclass.
 */
public final class DefaultValues extends app.proto.builder.MessageBuilder<UnifiedAnalyticsContextProtos$ScreenviewInfo, DefaultValues> implements MessageLiteOrBuilder {
    public DefaultValues(GeneratedMessageLite gm) {
        super((UnifiedAnalyticsContextProtos$ScreenviewInfo) gm);
    }
}
