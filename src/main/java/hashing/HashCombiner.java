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

    /** Adds the hash of value to hash and multiplies the sum by multiplier. */
    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
