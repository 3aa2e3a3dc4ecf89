package analytics;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$DeviceInfo;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Wraps the given message through the base class; adds no methods.
 */
public final class DeviceInfoBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsCommonProtos$DeviceInfo, DeviceInfoBuilder> implements MessageLiteOrBuilder {

    public DeviceInfoBuilder(GeneratedMessageLite proto) {
        super((UnifiedAnalyticsCommonProtos$DeviceInfo) proto);
    }

}
