package analytics.proto;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: the orientation of the screen; UNRECOGNIZED stands for a number this build doesn't know.
 */
public enum ScreenOrientation implements Internal.EnumLite {
    SCREEN_ORIENTATION_UNKNOWN(0),
    SCREEN_ORIENTATION_PORTRAIT(1),
    SCREEN_ORIENTATION_LANDSCAPE(2),
    UNRECOGNIZED(-1);

    private final int value;

    ScreenOrientation(int value) {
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
    public static ScreenOrientation forNumber(int value) {
        switch (value) {
            case 0:
                return SCREEN_ORIENTATION_UNKNOWN;
            case 1:
                return SCREEN_ORIENTATION_PORTRAIT;
            case 2:
                return SCREEN_ORIENTATION_LANDSCAPE;
            default:
                return null;
        }
    }
}
