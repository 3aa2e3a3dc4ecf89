package util;

/**
 * Shared helpers of the generated equals/hashCode/toString code of the navigation argument classes.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** Folds value into the running hash seed and multiplies by the factor for the next field. */
    public static int hashWithSeed(int value, int seed, int factor) {
        return (seed + Integer.hashCode(value)) * factor;
    }

    /** Starts "prefix first separator second suffix"; finishToString appends the last field. */
    public static StringBuilder startToString(int first, int second, String prefix, String separator, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
        return builder;
    }

    public static String finishToString(int last, String end, StringBuilder builder) {
        builder.append(last);
        builder.append(end);
        return builder.toString();
    }
}
