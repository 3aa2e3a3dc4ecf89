package app.text;

/**
 * Shared string helpers of the generated toString and URL code.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    /** Joins the three parts in order. */
    public static String concat(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /** Appends the flag and the closing character, giving the finished text. */
    public static String appendFlag(StringBuilder builder, boolean flag, char close) {
        return builder.append(flag).append(close).toString();
    }
}
