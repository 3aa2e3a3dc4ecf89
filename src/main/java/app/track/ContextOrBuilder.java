package app.track;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares nothing beyond MessageLiteOrBuilder; TrackMessageBuilder implements it.
 */
public interface ContextOrBuilder extends
        MessageLiteOrBuilder {
}
