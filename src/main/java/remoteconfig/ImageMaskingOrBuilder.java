package remoteconfig;

import com.google.protobuf.MessageLiteOrBuilder;

/** Marker type of the message ImageMasking and its builder; declares nothing beyond what it extends. */
public interface ImageMaskingOrBuilder extends MessageLiteOrBuilder {}
