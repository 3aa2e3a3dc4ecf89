package app.proto.builder;

import com.solraren.proto.state.v1.RemoteConfig$SurveyTargeting;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of the message that names it; adds no accessors, the constructor only forwards the message.
 */
public final class SurveyTargetingBuilder extends app.proto.builder.MessageBuilder<RemoteConfig$SurveyTargeting, SurveyTargetingBuilder> implements MessageLiteOrBuilder {
    public SurveyTargetingBuilder(GeneratedMessageLite message) {
        super((RemoteConfig$SurveyTargeting) message);
    }
}
