/*
 * Read access to an SdkState's InAppFeatures field, implemented by SdkStateBuilder.
 */
package com.solraren.proto.state.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SdkStateOrBuilder extends MessageLiteOrBuilder {
    State$SdkState.InAppFeatures getInAppFeatures();

    boolean hasInAppFeatures();
}
