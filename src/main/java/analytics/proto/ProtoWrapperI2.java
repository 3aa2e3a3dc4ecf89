/*
 * Typed builder for the UserIdentifierEvent message that narrows the generic message before
 * passing it to MessageBuilder.
 */
package analytics.proto;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos$UserIdentifierEvent;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoWrapperI2 extends app.proto.builder.MessageBuilder<UnifiedAnalyticsEventsProtos$UserIdentifierEvent, ProtoWrapperI2> implements MessageLiteOrBuilder {
    public ProtoWrapperI2(GeneratedMessageLite gm) {
        // The cast throws ClassCastException if gm is any other message type.
        super((UnifiedAnalyticsEventsProtos$UserIdentifierEvent) gm);
    }
}
