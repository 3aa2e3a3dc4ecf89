package analytics.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/** Marker type of the message Event and its builder; declares nothing beyond what it extends. */
public interface EventOrBuilder extends MessageLiteOrBuilder {}
