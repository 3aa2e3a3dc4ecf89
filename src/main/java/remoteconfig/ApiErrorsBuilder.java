package remoteconfig;

import com.solraren.proto.state.v1.RemoteConfig$ApiErrors;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no accessors of its own; only the superclass constructor runs.
 */
public final class ApiErrorsBuilder extends app.proto.builder.MessageBuilder<RemoteConfig$ApiErrors, ApiErrorsBuilder>
        implements MessageLiteOrBuilder {
    public ApiErrorsBuilder(GeneratedMessageLite message) {
        super((RemoteConfig$ApiErrors) message);
    }
}
