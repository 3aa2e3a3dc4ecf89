/*
 * Builder type for LegacyState$LegacyHeapSdkState.SessionOrPageviewInfo messages.
 */
package com.solraren.proto.state.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no accessors; the constructor only forwards lite to GeneratedMessageLite.Builder.
 */
public final class SdkStateBuilderD extends app.proto.builder.MessageBuilder<LegacyState$LegacyHeapSdkState.SessionOrPageviewInfo, SdkStateBuilderD> implements MessageLiteOrBuilder {
    public SdkStateBuilderD(GeneratedMessageLite<?, ?> lite) {
        // The cast rejects any other message type with ClassCastException, so a mismatched lite
        // never reaches the superclass constructor.
        super((LegacyState$LegacyHeapSdkState.SessionOrPageviewInfo) lite);
    }
}
