package proto;

import com.solraren.proto.state.v1.RemoteConfig$MaskingRulesFullMasking;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no accessors of its own; only the superclass constructor runs.
 */
public final class FullMaskingBuilder extends app.proto.builder.MessageBuilder<RemoteConfig$MaskingRulesFullMasking, FullMaskingBuilder>
        implements MessageLiteOrBuilder {
    public FullMaskingBuilder(GeneratedMessageLite message) {
        super((RemoteConfig$MaskingRulesFullMasking) message);
    }
}
