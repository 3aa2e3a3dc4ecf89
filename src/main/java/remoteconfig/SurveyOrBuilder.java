package remoteconfig;

import com.google.protobuf.MessageLiteOrBuilder;

/** Marker type of the message Survey and its builder; declares nothing beyond what it extends. */
public interface SurveyOrBuilder extends MessageLiteOrBuilder {}
