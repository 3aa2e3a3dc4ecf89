/*
 * Supplies the single entry descriptor for a protobuf map whose keys are strings and whose values
 * are LegacyHeapSdkState Value messages.
 */
package com.solraren.proto.state.v1;

import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public abstract class LegacyHeapSdkStateMetadata {
    public static final MapEntryLite<String, LegacyState$LegacyHeapSdkState.Value> valueMetadata = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, LegacyState$LegacyHeapSdkState.Value.getDefaultInstance());
}
