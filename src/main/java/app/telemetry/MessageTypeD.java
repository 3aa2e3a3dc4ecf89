package app.telemetry;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no members to MessageLiteOrBuilder; MessageC implements it through this type.
 */
public interface MessageTypeD extends MessageLiteOrBuilder {
}
