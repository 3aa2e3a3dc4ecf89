package remoteconfig;

import com.solraren.proto.state.v1.RemoteConfig$VoiceOfCustomer;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Final wrapper; the constructor only passes the generated message to its superclass.
 */
public final class VoiceOfCustomerBuilder extends app.proto.builder.MessageBuilder<RemoteConfig$VoiceOfCustomer, VoiceOfCustomerBuilder> implements MessageLiteOrBuilder {
    public VoiceOfCustomerBuilder(GeneratedMessageLite gm) {
        super((RemoteConfig$VoiceOfCustomer) gm);
    }
}
