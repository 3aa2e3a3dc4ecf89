package analytics.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares nothing of its own; implementing types reach MessageLiteOrBuilder through it.
 */
public interface ProtoMessageTypeA extends MessageLiteOrBuilder {
}
