package analytics;

import com.google.protobuf.MessageLiteOrBuilder;

/** Marker type of the message ElementNode and its builder; declares nothing beyond what it extends. */
public interface ElementNodeOrBuilder extends MessageLiteOrBuilder {}
