package textformat;

/**
 * Shared helper of the generated toString code of the list item classes.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** Gives prefix + first + separator + second + suffix. */
    public static String formatPair(int first, int second, String prefix, String separator, String suffix) {
        return prefix + first + separator + second + suffix;
    }
}
