package text;

/**
 * Builds the toString text of a one-field value: prefix, the value, suffix.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
