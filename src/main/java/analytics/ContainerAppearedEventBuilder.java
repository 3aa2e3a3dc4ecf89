/*
 * Builder for the ContainerAppearedEvent message; the constructor narrows a GeneratedMessageLite
 * to that exact type so MessageBuilder is given a typed message.
 */
package analytics;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos$ContainerAppearedEvent;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Wraps the given message through the base class; adds no methods.
 */
public final class ContainerAppearedEventBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsEventsProtos$ContainerAppearedEvent, ContainerAppearedEventBuilder> implements MessageLiteOrBuilder {


    /**
     * Passing any other message type fails at the cast with ClassCastException before the
     * superclass constructor runs.
     */
    public ContainerAppearedEventBuilder(GeneratedMessageLite proto) {
        super((UnifiedAnalyticsEventsProtos$ContainerAppearedEvent) proto);
    }


}
