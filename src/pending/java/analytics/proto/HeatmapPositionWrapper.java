package analytics.proto;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos$HeatmapPosition;
import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos$HeatmapPositionData;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Both accessors read the inherited message as HeatmapPositionData; a message of another type
 * throws ClassCastException.
 */
public final class HeatmapPositionWrapper extends com.google.protobuf.V_2 implements HeatmapPositionAccessor {

    public HeatmapPositionWrapper(GeneratedMessageLite proto) {
        super(proto);
    }

    @Override
    public final boolean hasId() {
        return ((UnifiedAnalyticsEventsProtos$HeatmapPositionData) e).hasId();
    }

    @Override
    public final UnifiedAnalyticsEventsProtos$HeatmapPosition getId() {
        return ((UnifiedAnalyticsEventsProtos$HeatmapPositionData) e).getId();
    }

}
