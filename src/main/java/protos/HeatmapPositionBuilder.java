package protos;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos$HeatmapPosition;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Wraps the given message through the base class; adds no methods.
 */
public final class HeatmapPositionBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsEventsProtos$HeatmapPosition, HeatmapPositionBuilder> implements MessageLiteOrBuilder {

    public HeatmapPositionBuilder(GeneratedMessageLite proto) {
        super((UnifiedAnalyticsEventsProtos$HeatmapPosition) proto);
    }

}
