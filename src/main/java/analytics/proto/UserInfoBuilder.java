package analytics.proto;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsContextProtos$UserInfo;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Wraps the given message through the base class; adds no methods.
 */
public final class UserInfoBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsContextProtos$UserInfo, UserInfoBuilder> implements MessageLiteOrBuilder {

    public UserInfoBuilder(GeneratedMessageLite proto) {
        super((UnifiedAnalyticsContextProtos$UserInfo) proto);
    }

}
