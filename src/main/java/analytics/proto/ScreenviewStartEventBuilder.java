/*
 * Builder for the ScreenviewStartEvent message; the constructor narrows a generic lite message to
 * that type before MessageBuilder receives it.
 */
package analytics.proto;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos$ScreenviewStartEvent;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Cannot be subclassed; its constructor forwards the message unchanged to the superclass.
 */
public final class ScreenviewStartEventBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsEventsProtos$ScreenviewStartEvent, ScreenviewStartEventBuilder> implements MessageLiteOrBuilder {
    /**
     * Any other message type fails this cast with ClassCastException before the superclass
     * constructor is reached.
     */
    public ScreenviewStartEventBuilder(GeneratedMessageLite gm) {
        super((UnifiedAnalyticsEventsProtos$ScreenviewStartEvent) gm);
    }
}
