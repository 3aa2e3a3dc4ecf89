package builders;

import com.google.protobuf.MessageLiteOrBuilder;

/** Marker type of the message MaskingRulesTextMasking and its builder; declares nothing beyond what it extends. */
public interface MaskingRulesTextMaskingOrBuilder extends MessageLiteOrBuilder {}
