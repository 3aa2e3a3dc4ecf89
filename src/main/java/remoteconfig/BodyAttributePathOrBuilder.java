package remoteconfig;

import com.google.protobuf.MessageLiteOrBuilder;

/** Marker type of the message BodyAttributePath and its builder; declares nothing beyond what it extends. */
public interface BodyAttributePathOrBuilder extends MessageLiteOrBuilder {}
