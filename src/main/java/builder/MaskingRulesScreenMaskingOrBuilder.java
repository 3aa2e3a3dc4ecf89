package builder;

import com.google.protobuf.MessageLiteOrBuilder;

/** Marker type of the message MaskingRulesScreenMasking and its builder; declares nothing beyond what it extends. */
public interface MaskingRulesScreenMaskingOrBuilder extends MessageLiteOrBuilder {}
