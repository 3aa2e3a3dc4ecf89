package app.proto.builder;

import com.solraren.proto.state.v1.RemoteConfig$Survey;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of the message that names it; adds no accessors, the constructor only forwards the message.
 */
public final class SurveyBuilder extends app.proto.builder.MessageBuilder<RemoteConfig$Survey, SurveyBuilder> implements MessageLiteOrBuilder {
    public SurveyBuilder(GeneratedMessageLite message) {
        super((RemoteConfig$Survey) message);
    }
}
