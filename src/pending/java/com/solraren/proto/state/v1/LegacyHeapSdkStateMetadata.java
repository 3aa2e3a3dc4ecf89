package com.solraren.proto.state.v1;

import com.google.protobuf.K1_2;
import com.google.protobuf.MapEntryLite;

/**
 * Holds a single static constant and declares no members to subclass.
 */
public abstract class LegacyHeapSdkStateMetadata {
    /**
     * Map entry from String to Value; an absent key defaults to "", an absent value to
     * Value.getDefaultInstance().
     */
    public static final MapEntryLite<String, LegacyState$LegacyHeapSdkState.Value> valueMetadata = new MapEntryLite<>(K1_2.STRING, "", K1_2.MESSAGE, LegacyState$LegacyHeapSdkState.Value.getDefaultInstance());
}
