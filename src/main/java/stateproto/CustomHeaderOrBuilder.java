package stateproto;

import com.google.protobuf.MessageLiteOrBuilder;

/** Marker type of the message CustomHeader and its builder; declares nothing beyond what it extends. */
public interface CustomHeaderOrBuilder extends MessageLiteOrBuilder {}
