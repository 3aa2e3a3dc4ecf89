/*
 * Empty marker type adding nothing beyond the protobuf lite read interface.
 */
package app.proto.builder;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageMarkerK extends MessageLiteOrBuilder {
}
