package builder;

import com.google.protobuf.MessageLiteOrBuilder;

/** Marker type of the message MaskingRulesTextMaskedPatterns and its builder; declares nothing beyond what it extends. */
public interface MaskingRulesTextMaskedPatternsOrBuilder extends MessageLiteOrBuilder {}
