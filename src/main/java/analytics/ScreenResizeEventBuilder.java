/*
 * Builder for the ScreenResizeEvent message; the constructor narrows a GeneratedMessageLite to
 * that type for MessageBuilder.
 */
package analytics;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos$ScreenResizeEvent;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Wraps the given message through the base class; adds no methods.
 */
public final class ScreenResizeEventBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsEventsProtos$ScreenResizeEvent, ScreenResizeEventBuilder> implements MessageLiteOrBuilder {

    /**
     * Any other message type fails this cast with ClassCastException before the superclass runs.
     */
    public ScreenResizeEventBuilder(GeneratedMessageLite proto) {
        super((UnifiedAnalyticsEventsProtos$ScreenResizeEvent) proto);
    }

}
