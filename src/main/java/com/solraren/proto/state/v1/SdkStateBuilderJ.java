/*
 * Builder type for State$SdkState.InAppFeatures, the message that SdkStateBuilder reads through
 * getInAppFeatures.
 */
package com.solraren.proto.state.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no accessors; the constructor only forwards lite to GeneratedMessageLite.Builder.
 */
public final class SdkStateBuilderJ extends app.proto.builder.MessageBuilder<State$SdkState.InAppFeatures, SdkStateBuilderJ> implements MessageLiteOrBuilder {
    public SdkStateBuilderJ(GeneratedMessageLite<?, ?> lite) {
        // Any other message type fails this cast with ClassCastException.
        super((State$SdkState.InAppFeatures) lite);
    }
}
