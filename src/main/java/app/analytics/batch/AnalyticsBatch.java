/*
 * Holds one analytics batch: a protobuf batch header plus raw events and items lists, stored
 * exactly as passed and exposed as public final fields.
 */
package app.analytics.batch;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEnvelopeProtos$BatchHeader;

import java.util.List;

public final class AnalyticsBatch {
    public final UnifiedAnalyticsEnvelopeProtos$BatchHeader header;

    public final List events;

    public final List items;

    public AnalyticsBatch(UnifiedAnalyticsEnvelopeProtos$BatchHeader header, List events, List items) {
        this.header = header;
        this.events = events;
        this.items = items;
    }
}
