package protos;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos$DynamicVariableValue;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Wraps the given message through the base class; adds no methods.
 */
public final class DynamicVariableValueBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsEventsProtos$DynamicVariableValue, DynamicVariableValueBuilder> implements MessageLiteOrBuilder {

    public DynamicVariableValueBuilder(GeneratedMessageLite proto) {
        super((UnifiedAnalyticsEventsProtos$DynamicVariableValue) proto);
    }

}
