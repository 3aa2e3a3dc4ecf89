package app.telemetry;

import com.google.protobuf.H0_2;

/**
 * Adds no members to H0_2; MessageC implements it through this type.
 */
public interface MessageTypeD extends H0_2 {
}
