package analytics.proto;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: the source of a notification; UNRECOGNIZED stands for a number this build doesn't know.
 */
public enum NotificationSourceEnum implements Internal.EnumLite {
    SOURCE_UNKNOWN(0),
    SOURCE_PUSH_SERVICE(1),
    SOURCE_GEOFENCE(2),
    SOURCE_CALENDAR(3),
    SOURCE_TIME_INTERVAL(4),
    UNRECOGNIZED(-1);

    private final int value;

    NotificationSourceEnum(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /** The constant of the given number, or null for a number this build doesn't know. */
    public static NotificationSourceEnum forNumber(int value) {
        switch (value) {
            case 0:
                return SOURCE_UNKNOWN;
            case 1:
                return SOURCE_PUSH_SERVICE;
            case 2:
                return SOURCE_GEOFENCE;
            case 3:
                return SOURCE_CALENDAR;
            case 4:
                return SOURCE_TIME_INTERVAL;
            default:
                return null;
        }
    }
}
