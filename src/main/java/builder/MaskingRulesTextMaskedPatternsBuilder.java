/*
 * Binds the shared MessageBuilder to the RemoteConfig MaskingRulesTextMaskedPatterns message, with
 * this builder as the second type argument.
 */
package builder;

import com.solraren.proto.state.v1.RemoteConfig$MaskingRulesTextMaskedPatterns;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no accessors of its own; only the superclass constructor runs.
 */
public final class MaskingRulesTextMaskedPatternsBuilder extends app.proto.builder.MessageBuilder<RemoteConfig$MaskingRulesTextMaskedPatterns, MaskingRulesTextMaskedPatternsBuilder>
        implements MessageLiteOrBuilder {
    public MaskingRulesTextMaskedPatternsBuilder(GeneratedMessageLite message) {
        // The cast narrows the general protobuf message to this builder's type; a message of any
        // other type fails here with ClassCastException.
        super((RemoteConfig$MaskingRulesTextMaskedPatterns) message);
    }
}
