package app.proto.builder;

import com.google.protobuf.MessageLiteOrBuilder;

/** Marker type of the message SurveyTargeting and its builder; declares nothing beyond what it extends. */
public interface SurveyTargetingOrBuilder extends MessageLiteOrBuilder {}
