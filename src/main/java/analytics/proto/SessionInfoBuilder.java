/*
 * Builder for the SessionInfo message; idOf, sessionNumberOf and sessionStartTimeOf in
 * IngestBuilders.kt write its fields.
 */
package analytics.proto;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsContextProtos$SessionInfo;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Cannot be subclassed; the constructor only forwards the given message upward.
 */
public final class SessionInfoBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsContextProtos$SessionInfo, SessionInfoBuilder> implements MessageLiteOrBuilder {
    /**
     * The cast throws ClassCastException for any other message type; null passes the cast.
     */
    public SessionInfoBuilder(GeneratedMessageLite gm) {
        super((UnifiedAnalyticsContextProtos$SessionInfo) gm);
    }
}
