/*
 * Enumerates stop reasons with fixed protobuf wire numbers 0 to 9, and getNumber returns a
 * constant's number while refusing the UNRECOGNIZED placeholder.
 */
package app.telemetry;

import com.google.protobuf.Internal;

public enum StopReason implements Internal.EnumLite {
    STOP_REASON_UNSPECIFIED(0),
    STOP_REASON_STORAGE_EXCEEDED(1),
    STOP_REASON_PERFORMANCE_IMPACT(2),
    STOP_REASON_OPT_OUT(3),
    STOP_REASON_APP_VERSION_BLOCKED(4),
    STOP_REASON_NOT_IN_SAMPLE(5),
    STOP_REASON_SDK_DISABLED(6),
    STOP_REASON_REPLAY_DISABLED(7),
    STOP_REASON_TRACKING_PAUSED(8),
    STOP_REASON_MANUAL_STOP(9),
    UNRECOGNIZED(-1);
    
    public final int number;

    StopReason(int number) {
        this.number = number;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED stores -1, but getNumber never returns it and throws
        // IllegalArgumentException instead.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
