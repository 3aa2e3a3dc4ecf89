package util;

import androidx.lifecycle.MutableLiveData;
import app.base.locale.SingleUseValue;
import com.google.protobuf.MessageLite;

/**
 * Small shared helpers that the code calls under this one name: the hash and toString steps of
 * data classes and navigation argument classes, and the merge of one protobuf message field into
 * another.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** Logs prefix and message as one line under tag, through the push SDK's logger. */
    public static void log(String prefix, String message, String tag) {
        galroren.GalroRenLogger.logDebug(tag, prefix + message);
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

    /** (a - b) * c + d: with a the target, b and d the start and c the fraction, the value between. */
    public static float combine(float a, float b, float c, float d) {
        return (a - b) * c + d;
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

    /** Sets data to a one-shot value holding value (an event its observer takes once). */
    public static <T> void setLiveValue(T value, MutableLiveData<SingleUseValue<T>> data) {
        data.setValue(new SingleUseValue<>(value));
    }
}
