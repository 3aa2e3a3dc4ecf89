/*
 * Binds the shared MessageBuilder to the RemoteConfig MaskingRulesTextMaskingMaskOnly message,
 * with this builder as the second type argument.
 */
package builders;

import com.solraren.proto.state.v1.RemoteConfig$MaskingRulesTextMaskingMaskOnly;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no accessors of its own; only the superclass constructor runs.
 */
public final class MaskingRulesTextMaskingMaskOnlyBuilder extends app.proto.builder.MessageBuilder<RemoteConfig$MaskingRulesTextMaskingMaskOnly, MaskingRulesTextMaskingMaskOnlyBuilder>
        implements MessageLiteOrBuilder {
    public MaskingRulesTextMaskingMaskOnlyBuilder(GeneratedMessageLite message) {
        // The cast narrows the general protobuf message to this builder's type; a message of any
        // other type fails here with ClassCastException.
        super((RemoteConfig$MaskingRulesTextMaskingMaskOnly) message);
    }
}
