/*
 * Builder for the EnvironmentInfo message; the Kotlin extensions withEnvironmentId and
 * withDxaProjectId in IngestBuilders.kt write its fields.
 */
package analytics;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$EnvironmentInfo;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Cannot be subclassed; the constructor only hands the message up unchanged.
 */
public final class EnvironmentInfoBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsCommonProtos$EnvironmentInfo, EnvironmentInfoBuilder> implements MessageLiteOrBuilder {
    /**
     * The cast rejects any other message type with ClassCastException; null passes the cast.
     */
    public EnvironmentInfoBuilder(GeneratedMessageLite gm) {
        super((UnifiedAnalyticsCommonProtos$EnvironmentInfo) gm);
    }
}
