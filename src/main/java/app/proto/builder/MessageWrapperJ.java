/*
 * Builder for RemoteConfig$WebviewSettings with no accessors of its own; the constructor's cast
 * throws ClassCastException for any other message type.
 */
package app.proto.builder;

import com.solraren.proto.state.v1.RemoteConfig$WebviewSettings;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class MessageWrapperJ extends app.proto.builder.MessageBuilder<RemoteConfig$WebviewSettings, MessageWrapperJ>
        implements MessageLiteOrBuilder {
    public MessageWrapperJ(GeneratedMessageLite message) {
        super((RemoteConfig$WebviewSettings) message);
    }
}
