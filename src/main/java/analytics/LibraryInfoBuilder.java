package analytics;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$LibraryInfo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Wraps the given message through the base class; adds no methods.
 */
public final class LibraryInfoBuilder extends app.proto.builder.MessageBuilder<UnifiedAnalyticsCommonProtos$LibraryInfo, LibraryInfoBuilder> implements MessageLiteOrBuilder {

    public LibraryInfoBuilder(GeneratedMessageLite proto) {
        super((UnifiedAnalyticsCommonProtos$LibraryInfo) proto);
    }

}
