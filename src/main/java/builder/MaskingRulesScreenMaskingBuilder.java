/*
 * Binds the shared MessageBuilder to the RemoteConfig MaskingRulesScreenMasking message, with this
 * builder as the second type argument.
 */
package builder;

import com.solraren.proto.state.v1.RemoteConfig$MaskingRulesScreenMasking;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no accessors of its own; only the superclass constructor runs.
 */
public final class MaskingRulesScreenMaskingBuilder extends app.proto.builder.MessageBuilder<RemoteConfig$MaskingRulesScreenMasking, MaskingRulesScreenMaskingBuilder>
        implements MessageLiteOrBuilder {
    public MaskingRulesScreenMaskingBuilder(GeneratedMessageLite message) {
        // The cast narrows the general protobuf message to this builder's type; a message of any
        // other type fails here with ClassCastException.
        super((RemoteConfig$MaskingRulesScreenMasking) message);
    }
}
