package remoteconfig;

import com.google.protobuf.MessageLiteOrBuilder;

/** Marker type of the message CollectionRule and its builder; declares nothing beyond what it extends. */
public interface CollectionRuleOrBuilder extends MessageLiteOrBuilder {}
