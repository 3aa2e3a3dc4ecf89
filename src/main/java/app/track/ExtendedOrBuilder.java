package app.track;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares nothing beyond MessageLiteOrBuilder; ExtendedBuilder implements it.
 */
public interface ExtendedOrBuilder extends
        MessageLiteOrBuilder {
}
