package analytics;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$URL;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Final wrapper; the constructor passes the given message unchanged to its superclass.
 */
public final class UrlBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsCommonProtos$URL, UrlBuilder> implements MessageLiteOrBuilder {
    public UrlBuilder(GeneratedMessageLite gm) {
        super((UnifiedAnalyticsCommonProtos$URL) gm);
    }
}
