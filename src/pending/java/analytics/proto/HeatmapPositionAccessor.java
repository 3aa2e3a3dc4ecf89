package analytics.proto;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos$HeatmapPosition;
import com.google.protobuf.H0_2;

/**
 * Read access to an optional id; hasId tells whether it is set.
 */
public interface HeatmapPositionAccessor extends H0_2 {

    boolean hasId();

    UnifiedAnalyticsEventsProtos$HeatmapPosition getId();

}
