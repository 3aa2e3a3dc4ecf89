/*
 * Marker interface for a lite protobuf message or builder that adds no members.
 */
package analytics.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoMessageB extends MessageLiteOrBuilder {}
