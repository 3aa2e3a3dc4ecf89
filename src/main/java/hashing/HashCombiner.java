package hashing;

/** Shared tail of the toString methods: appends the last value and the closing character. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static String appendAndClose(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
