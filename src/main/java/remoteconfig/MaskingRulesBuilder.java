package remoteconfig;

import com.solraren.proto.state.v1.RemoteConfig$MaskingRules;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no accessors; the constructor only forwards lite to GeneratedMessageLite.Builder.
 */
public final class MaskingRulesBuilder extends app.proto.builder.MessageBuilder<RemoteConfig$MaskingRules, MaskingRulesBuilder> implements MessageLiteOrBuilder {
    public MaskingRulesBuilder(GeneratedMessageLite<?, ?> lite) {
        super((RemoteConfig$MaskingRules) lite);
    }
}
