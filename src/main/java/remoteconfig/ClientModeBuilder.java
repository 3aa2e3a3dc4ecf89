package remoteconfig;

import com.solraren.proto.state.v1.RemoteConfig$ClientMode;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no accessors; the constructor only forwards lite to GeneratedMessageLite.Builder.
 */
public final class ClientModeBuilder extends app.proto.builder.MessageBuilder<RemoteConfig$ClientMode, ClientModeBuilder> implements MessageLiteOrBuilder {
    public ClientModeBuilder(GeneratedMessageLite<?, ?> lite) {
        super((RemoteConfig$ClientMode) lite);
    }
}
