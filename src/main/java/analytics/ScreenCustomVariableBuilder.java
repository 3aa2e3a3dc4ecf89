/*
 * Builder for the ScreenCustomVariable message; its constructor narrows a generic lite message to
 * that type and passes it to MessageBuilder.
 */
package analytics;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$ScreenCustomVariable;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Wraps the given message through the base class; adds no methods.
 */
public final class ScreenCustomVariableBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsCommonProtos$ScreenCustomVariable, ScreenCustomVariableBuilder> implements MessageLiteOrBuilder {

    /**
     * Passing a different message type throws ClassCastException at this cast; a null argument
     * passes it.
     */
    public ScreenCustomVariableBuilder(GeneratedMessageLite proto) {
        super((UnifiedAnalyticsCommonProtos$ScreenCustomVariable) proto);
    }

}
