package stateproto;

import com.solraren.proto.state.v1.RemoteConfig$CollectionRule;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Wraps the given message through the base class; adds no methods.
 */
public final class CollectionRuleBuilder extends app.proto.builder.MessageBuilder<RemoteConfig$CollectionRule, CollectionRuleBuilder> implements MessageLiteOrBuilder {

    public CollectionRuleBuilder(GeneratedMessageLite proto) {
        super((RemoteConfig$CollectionRule) proto);
    }

}
