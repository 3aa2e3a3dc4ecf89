package analytics.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no members; implementing types still satisfy MessageLiteOrBuilder through this interface.
 */
public interface ProtoMessageTypeB extends MessageLiteOrBuilder {
}
