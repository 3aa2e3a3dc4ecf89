/*
 * Builder for the LongPressEvent message; its constructor narrows a GeneratedMessageLite to that
 * type for MessageBuilder.
 */
package analytics.proto;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos$LongPressEvent;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Wraps the given message through the base class; adds no methods.
 */
public final class LongPressEventBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsEventsProtos$LongPressEvent, LongPressEventBuilder> implements MessageLiteOrBuilder {

    /**
     * The cast throws ClassCastException for any other message type; null passes the cast.
     */
    public LongPressEventBuilder(GeneratedMessageLite proto) {
        super((UnifiedAnalyticsEventsProtos$LongPressEvent) proto);
    }

}
