package app.telemetry;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no members to MessageLiteOrBuilder; MessageP implements it through this type.
 */
public interface MessageTypeT extends MessageLiteOrBuilder {
}
