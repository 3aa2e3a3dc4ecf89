/*
 * Read-only access to two optional session timestamps; each has-method tells whether its getter
 * returns a set value or the protobuf default.
 */
package app.proto.builder;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

public interface SdkSessionOrBuilder extends MessageLiteOrBuilder {
    boolean hasLastEventDate();

    Timestamp getLastEventDate();

    boolean hasExpirationDate();

    Timestamp getExpirationDate();
}
