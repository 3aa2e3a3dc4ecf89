package hashing;

/**
 * Hash and toString steps shared by the value classes.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** Adds the hash of value to hash and multiplies the sum by multiplier. */
    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Shared tail of the toString methods: appends the last value and the closing character. */
    public static String appendAndClose(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
