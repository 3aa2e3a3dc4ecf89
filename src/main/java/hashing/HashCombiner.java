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

    /** Adds the hash of value to hash and multiplies the sum by multiplier. */
    public static int hashWithSeed(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Adds the hash of value to hash and multiplies the sum by multiplier. */
    public static int hashString(int hash, String value, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Shared head of the toString methods: the first two values, each after its label, and the third label. */
    public static StringBuilder beginDescription(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        StringBuilder sb = new StringBuilder(firstLabel);
        sb.append(first);
        sb.append(secondLabel);
        sb.append(second);
        sb.append(thirdLabel);
        return sb;
    }

    /** Shared tail of the toString methods: appends the last value and the closing character. */
    public static String appendAndClose(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
