package app.telemetry;

import com.google.protobuf.H0_2;

/**
 * Adds no members to H0_2; MessageP implements it through this type.
 */
public interface MessageTypeT extends H0_2 {
}
