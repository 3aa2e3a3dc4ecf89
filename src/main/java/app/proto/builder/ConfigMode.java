package app.proto.builder;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: the consent mode of the SDK state; UNRECOGNIZED stands for a number this build doesn't know.
 */
public enum ConfigMode implements Internal.EnumLite {
    CONFIGURATION_BASED(0),
    EXPLICIT_OPT_OUT(1),
    EXPLICIT_OPT_IN(2),
    UNRECOGNIZED(-1);

    private final int value;

    ConfigMode(int value) {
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
    public static ConfigMode forNumber(int value) {
        switch (value) {
            case 0:
                return CONFIGURATION_BASED;
            case 1:
                return EXPLICIT_OPT_OUT;
            case 2:
                return EXPLICIT_OPT_IN;
            default:
                return null;
        }
    }
}
