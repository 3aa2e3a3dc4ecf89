package analytics;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$ElementNode;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Wraps the given message through the base class; adds no methods.
 */
public final class ElementNodeBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsCommonProtos$ElementNode, ElementNodeBuilder> implements MessageLiteOrBuilder {

    public ElementNodeBuilder(GeneratedMessageLite proto) {
        super((UnifiedAnalyticsCommonProtos$ElementNode) proto);
    }

}
