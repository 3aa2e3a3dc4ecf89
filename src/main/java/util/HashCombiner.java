package util;

import com.google.protobuf.MessageLite;

/**
 * Small shared helpers that the code calls under this one name: the hash step of data classes and
 * the merge of one protobuf message field into another.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** One hash step of a long field: adds its hash to the running result and multiplies. */
    public static int combine(long value, int result, int multiplier) {
        return (result + Long.hashCode(value)) * multiplier;
    }

    /** Merges value into existing, field by field, as a generated mergeX method does. */
    public static MessageLite merge(MessageLite existing, MessageLite value) {
        return existing.toBuilder().mergeFrom(value).buildPartial();
    }

    public static MessageLite combine(MessageLite existing, MessageLite value) {
        return merge(existing, value);
    }
}
