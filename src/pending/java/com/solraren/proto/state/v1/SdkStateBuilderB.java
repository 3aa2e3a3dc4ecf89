package com.solraren.proto.state.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.V_2;

/**
 * Adds no accessors; the constructor only forwards lite to V_2.
 */
public final class SdkStateBuilderB extends V_2 implements MessageLiteOrBuilder {
    public SdkStateBuilderB(GeneratedMessageLite<?, ?> lite) {
        super(lite);
    }
}
