package hashing;

/**
 * Hash steps shared by the value classes' hashCode methods.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** Adds the hash of value to hash and multiplies the sum by multiplier. */
    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
