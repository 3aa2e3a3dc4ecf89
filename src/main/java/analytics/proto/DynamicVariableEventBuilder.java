/*
 * Builder for the DynamicVariableEvent message; the constructor narrows a generic lite message to
 * that type for MessageBuilder.
 */
package analytics.proto;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos$DynamicVariableEvent;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Wraps the given message through the base class; adds no methods.
 */
public final class DynamicVariableEventBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsEventsProtos$DynamicVariableEvent, DynamicVariableEventBuilder> implements MessageLiteOrBuilder {

    /**
     * Passing any other message type throws ClassCastException at this cast; a null argument
     * passes it.
     */
    public DynamicVariableEventBuilder(GeneratedMessageLite proto) {
        super((UnifiedAnalyticsEventsProtos$DynamicVariableEvent) proto);
    }

}
