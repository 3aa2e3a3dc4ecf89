/*
 * Builder type for LegacyState$LegacyHeapSdkState messages.
 */
package com.solraren.proto.state.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no accessors; the constructor only forwards lite to GeneratedMessageLite.Builder.
 */
public final class SdkStateBuilderB extends app.proto.builder.MessageBuilder<LegacyState$LegacyHeapSdkState, SdkStateBuilderB> implements MessageLiteOrBuilder {
    public SdkStateBuilderB(GeneratedMessageLite<?, ?> lite) {
        // Passing any message other than a LegacyState$LegacyHeapSdkState fails at this cast with
        // ClassCastException, before the superclass constructor runs.
        super((LegacyState$LegacyHeapSdkState) lite);
    }
}
