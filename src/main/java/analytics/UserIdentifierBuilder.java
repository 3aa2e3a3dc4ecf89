/*
 * Builder for the UserIdentifier message; applyUserId and visitorId in IngestBuilders.kt write its
 * fields.
 */
package analytics;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$UserIdentifier;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Wraps the given message through the base class; adds no methods.
 */
public final class UserIdentifierBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsCommonProtos$UserIdentifier, UserIdentifierBuilder> implements MessageLiteOrBuilder {

    /**
     * The cast throws ClassCastException for any other message type; null passes the cast.
     */
    public UserIdentifierBuilder(GeneratedMessageLite proto) {
        super((UnifiedAnalyticsCommonProtos$UserIdentifier) proto);
    }

}
