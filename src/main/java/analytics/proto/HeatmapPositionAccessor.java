/*
 * Read access to a message's HeatmapPosition id, with hasId telling whether the id is present.
 */
package analytics.proto;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos$HeatmapPosition;
import com.google.protobuf.MessageLiteOrBuilder;

public interface HeatmapPositionAccessor extends MessageLiteOrBuilder {

    boolean hasId();

    UnifiedAnalyticsEventsProtos$HeatmapPosition getId();

}
