/*
 * Typed builder for the TriggerReplayEvent message that narrows the generic message before passing
 * it to MessageBuilder.
 */
package analytics.proto;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos$TriggerReplayEvent;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoWrapperG extends app.proto.builder.MessageBuilder<UnifiedAnalyticsEventsProtos$TriggerReplayEvent, ProtoWrapperG> implements MessageLiteOrBuilder {
    public ProtoWrapperG(GeneratedMessageLite gm) {
        // The cast throws ClassCastException if gm is any other message type.
        super((UnifiedAnalyticsEventsProtos$TriggerReplayEvent) gm);
    }
}
