/*
 * Receives one analytics event with its batch header and SDK state. EventBatchDispatcher calls
 * dispatch on each registered sink.
 */
package app.analytics3;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEnvelopeProtos$BatchHeader;
import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEnvelopeProtos$Event;

import analytics.events.SdkState;

public interface EventSink {
   void dispatch(UnifiedAnalyticsEnvelopeProtos$Event event, UnifiedAnalyticsEnvelopeProtos$BatchHeader batchHeader, SdkState state);
}
