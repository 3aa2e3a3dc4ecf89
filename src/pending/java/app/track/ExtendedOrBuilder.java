package app.track;

import com.google.protobuf.H0_2;

/**
 * Declares nothing beyond H0_2; ExtendedBuilder implements it.
 */
public interface ExtendedOrBuilder extends
        H0_2 {
}
