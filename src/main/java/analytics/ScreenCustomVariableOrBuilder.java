package analytics;

import com.google.protobuf.MessageLiteOrBuilder;

/** Marker type of the message ScreenCustomVariable and its builder; declares nothing beyond what it extends. */
public interface ScreenCustomVariableOrBuilder extends MessageLiteOrBuilder {}
