package app.track;

import com.google.protobuf.H0_2;

/**
 * Declares nothing beyond H0_2; TrackMessageBuilder implements it.
 */
public interface ContextOrBuilder extends
        H0_2 {
}
