package builder;

import com.solraren.proto.state.v1.RemoteConfig$MaskingRulesScreenMasking;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no accessors of its own; only the superclass constructor runs.
 */
public final class MaskingRulesScreenMaskingBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<RemoteConfig$MaskingRulesScreenMasking, MaskingRulesScreenMaskingBuilder>
        implements MessageLiteOrBuilder {
    public MaskingRulesScreenMaskingBuilder(GeneratedMessageLite message) {
        super((RemoteConfig$MaskingRulesScreenMasking) message);
    }
}
