package app.telemetry;

import com.google.protobuf.H0_2;

/**
 * Adds no members to H0_2; MessageK implements it through this type.
 */
public interface MessageTypeM extends H0_2 {
}
