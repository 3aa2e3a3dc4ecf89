/*
 * Builder-style wrapper around a HeatmapPositionData message that meets HeatmapPositionAccessor by
 * forwarding hasId and getId to the wrapped instance.
 */
package analytics.proto;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos$HeatmapPosition;
import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos$HeatmapPositionData;
import com.google.protobuf.GeneratedMessageLite;

public final class HeatmapPositionWrapper extends app.proto.builder.MessageBuilder<UnifiedAnalyticsEventsProtos$HeatmapPositionData, HeatmapPositionWrapper> implements HeatmapPositionAccessor {

    public HeatmapPositionWrapper(GeneratedMessageLite proto) {
        // The cast throws ClassCastException when the given message is not a HeatmapPositionData.
        super((UnifiedAnalyticsEventsProtos$HeatmapPositionData) proto);
    }

    @Override
    public final boolean hasId() {
        return instance.hasId();
    }

    @Override
    public final UnifiedAnalyticsEventsProtos$HeatmapPosition getId() {
        return instance.getId();
    }

}
