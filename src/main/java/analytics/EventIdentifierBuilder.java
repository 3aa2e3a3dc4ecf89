/*
 * Builder for the EventIdentifier message; withJavascriptCompatibleId in IngestBuilders.kt is the
 * field write it gets.
 */
package analytics;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$EventIdentifier;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Wraps the given message through the base class; adds no methods.
 */
public final class EventIdentifierBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsCommonProtos$EventIdentifier, EventIdentifierBuilder> implements MessageLiteOrBuilder {

    /**
     * The cast throws ClassCastException for any other message type; null passes the cast.
     */
    public EventIdentifierBuilder(GeneratedMessageLite proto) {
        super((UnifiedAnalyticsCommonProtos$EventIdentifier) proto);
    }

}
