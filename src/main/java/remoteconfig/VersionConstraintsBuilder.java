package remoteconfig;

import com.solraren.proto.state.v1.RemoteConfig$VersionConstraints;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Wraps the given message through the base class; adds no methods.
 */
public final class VersionConstraintsBuilder extends app.proto.builder.MessageBuilder<RemoteConfig$VersionConstraints, VersionConstraintsBuilder> implements MessageLiteOrBuilder {

    public VersionConstraintsBuilder(GeneratedMessageLite proto) {
        super((RemoteConfig$VersionConstraints) proto);
    }

}
