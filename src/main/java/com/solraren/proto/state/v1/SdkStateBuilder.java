/*
 * Builds State$SdkState messages and answers the SdkStateOrBuilder queries by reading the message
 * held in the inherited instance field.
 */
package com.solraren.proto.state.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class SdkStateBuilder extends app.proto.builder.MessageBuilder<State$SdkState, SdkStateBuilder> implements SdkStateOrBuilder {
    public SdkStateBuilder(GeneratedMessageLite<?, ?> lite) {
        // The cast throws ClassCastException unless lite is a State$SdkState.
        super((State$SdkState) lite);
    }

    @Override // com.solraren.proto.state.v1.SdkStateOrBuilder
    public final boolean hasInAppFeatures() {
        return instance.hasInAppFeatures();
    }

    @Override // com.solraren.proto.state.v1.SdkStateOrBuilder
    public final State$SdkState.InAppFeatures getInAppFeatures() {
        return instance.getInAppFeatures();
    }
}
