package analytics.proto;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: the visibility of the app; UNRECOGNIZED stands for a number this build doesn't know.
 */
public enum AppVisibilityEnum implements Internal.EnumLite {
    APP_VISIBILITY_UNKNOWN_UNSPECIFIED(0),
    APP_VISIBILITY_BACKGROUNDED(1),
    APP_VISIBILITY_FOREGROUNDED(2),
    UNRECOGNIZED(-1);

    private final int value;

    AppVisibilityEnum(int value) {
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
    public static AppVisibilityEnum forNumber(int value) {
        switch (value) {
            case 0:
                return APP_VISIBILITY_UNKNOWN_UNSPECIFIED;
            case 1:
                return APP_VISIBILITY_BACKGROUNDED;
            case 2:
                return APP_VISIBILITY_FOREGROUNDED;
            default:
                return null;
        }
    }
}
