package com.solraren.proto.state.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.V_2;

/**
 * Exposes only the in-app features accessors, and both read straight from e.
 */
public final class SdkStateBuilder extends V_2 implements SdkStateOrBuilder {
    public SdkStateBuilder(GeneratedMessageLite<?, ?> lite) {
        super(lite);
    }

    @Override // com.solraren.proto.state.v1.SdkStateOrBuilder
    public final boolean hasInAppFeatures() {
        // Throws ClassCastException unless e holds a State$SdkState.
        return ((State$SdkState) e).hasInAppFeatures();
    }

    @Override // com.solraren.proto.state.v1.SdkStateOrBuilder
    public final State$SdkState.InAppFeatures getInAppFeatures() {
        return ((State$SdkState) e).getInAppFeatures();
    }
}
