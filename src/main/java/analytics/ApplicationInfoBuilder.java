/*
 * Wraps an application-info analytics message in the shared message builder base class, typed with
 * itself as builder. Its constructor casts the GeneratedMessageLite argument, so any other message
 * type fails with ClassCastException.
 */
package analytics;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$ApplicationInfo;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Wraps the given message through the base class; adds no methods.
 */
public final class ApplicationInfoBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsCommonProtos$ApplicationInfo, ApplicationInfoBuilder> implements MessageLiteOrBuilder {

    public ApplicationInfoBuilder(GeneratedMessageLite proto) {
        super((UnifiedAnalyticsCommonProtos$ApplicationInfo) proto);
    }

}
