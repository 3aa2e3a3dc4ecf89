package analytics.proto;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: the direction of a swipe; UNRECOGNIZED stands for a number this build doesn't know.
 */
public enum SwipeDirection implements Internal.EnumLite {
    SWIPE_DIRECTION_UNKNOWN_UNSPECIFIED(0),
    SWIPE_DIRECTION_UP(1),
    SWIPE_DIRECTION_DOWN(2),
    SWIPE_DIRECTION_LEFT(3),
    SWIPE_DIRECTION_RIGHT(4),
    UNRECOGNIZED(-1);

    private final int value;

    SwipeDirection(int value) {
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
    public static SwipeDirection forNumber(int value) {
        switch (value) {
            case 0:
                return SWIPE_DIRECTION_UNKNOWN_UNSPECIFIED;
            case 1:
                return SWIPE_DIRECTION_UP;
            case 2:
                return SWIPE_DIRECTION_DOWN;
            case 3:
                return SWIPE_DIRECTION_LEFT;
            case 4:
                return SWIPE_DIRECTION_RIGHT;
            default:
                return null;
        }
    }
}
