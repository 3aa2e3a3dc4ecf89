package proto;

import com.solraren.proto.state.v1.RemoteConfig$MaskingRulesImageMasking;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no accessors of its own; only the superclass constructor runs.
 */
public final class ImageMaskingBuilder extends app.proto.builder.MessageBuilder<RemoteConfig$MaskingRulesImageMasking, ImageMaskingBuilder>
        implements MessageLiteOrBuilder {
    public ImageMaskingBuilder(GeneratedMessageLite message) {
        super((RemoteConfig$MaskingRulesImageMasking) message);
    }
}
