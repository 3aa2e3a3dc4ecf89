/*
 * Wraps an app-version-change analytics message in the shared message builder base class. The
 * constructor accepts any GeneratedMessageLite but casts it to the version-change message type, so
 * another message type throws ClassCastException.
 */
package analytics;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos$AppVersionChangeEvent;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Final wrapper; its constructor only passes the generated message to the superclass.
 */
public final class AppVersionChangeEventBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsEventsProtos$AppVersionChangeEvent, AppVersionChangeEventBuilder> implements MessageLiteOrBuilder {
    public AppVersionChangeEventBuilder(GeneratedMessageLite gm) {
        super((UnifiedAnalyticsEventsProtos$AppVersionChangeEvent) gm);
    }
}
