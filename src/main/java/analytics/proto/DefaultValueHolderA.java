/*
 * Holds one shared protobuf lite map-entry prototype mapping string keys to Value messages, with
 * the Value default instance as the entry's default value.
 */
package analytics.proto;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$Value;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class DefaultValueHolderA {

    public static final MapEntryLite defaultValue = com.google.protobuf.MapEntryLite.newDefaultInstance(
            WireFormat.FieldType.STRING,
            "",
            WireFormat.FieldType.MESSAGE,
            UnifiedAnalyticsCommonProtos$Value.getDefaultInstance());

}
