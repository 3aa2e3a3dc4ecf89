/*
 * Builder for the CodeBasedErrorEvent message; its single constructor narrows a generic lite
 * message to that type before handing it to MessageBuilder.
 */
package analytics;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Wraps the given message through the base class; adds no methods.
 */
public final class CodeBasedErrorEventBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent, CodeBasedErrorEventBuilder> implements MessageLiteOrBuilder {

    /**
     * The cast throws ClassCastException for any other message type, while a null argument passes
     * the cast unchanged.
     */
    public CodeBasedErrorEventBuilder(GeneratedMessageLite proto) {
        super((UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent) proto);
    }

}
