package app.proto.builder;

import com.google.protobuf.H0_2;
import com.google.protobuf.Timestamp;

/**
 * Pair each getter with its has-check; unset fields return defaults, not null.
 */
public interface SdkSessionOrBuilder extends H0_2 {
    boolean hasLastEventDate();

    Timestamp getLastEventDate();

    boolean hasExpirationDate();

    Timestamp getExpirationDate();
}
