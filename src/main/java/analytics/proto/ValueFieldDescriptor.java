/*
 * Holds one shared protobuf-lite map-entry prototype for map fields that go from string keys to
 * Value messages.
 */
package analytics.proto;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$Value;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class ValueFieldDescriptor {
    /**
     * Keys are STRING on the wire and values are MESSAGE, defaulting to Value's default instance.
     */
    public static final MapEntryLite valueField =
            com.google.protobuf.MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, UnifiedAnalyticsCommonProtos$Value.getDefaultInstance());
}
