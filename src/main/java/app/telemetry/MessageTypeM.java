package app.telemetry;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no members to MessageLiteOrBuilder; MessageK implements it through this type.
 */
public interface MessageTypeM extends MessageLiteOrBuilder {
}
