/*
 * Builder-style wrapper over a NetworkRequestMetric message that adds no members of its own.
 */
package analytics.proto;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos$NetworkRequestMetric;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoWrapperZ extends app.proto.builder.MessageBuilder<UnifiedAnalyticsEventsProtos$NetworkRequestMetric, ProtoWrapperZ> implements MessageLiteOrBuilder {

    public ProtoWrapperZ(GeneratedMessageLite proto) {
        // The cast throws ClassCastException when the given message is not a NetworkRequestMetric.
        super((UnifiedAnalyticsEventsProtos$NetworkRequestMetric) proto);
    }

}
