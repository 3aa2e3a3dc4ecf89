// Stand-in: the analytics SDK's feature flags that its trigger registration reads.
package measurement;

public final class Flags {
    /** A flag with a fixed value. */
    public static final class Flag<T> {
        private final T value;

        Flag(T value) {
            this.value = value;
        }

        /** The flag's value; the argument (an override) is ignored here. */
        public T get(Object override) {
            return value;
        }
    }

    /** The longest retry delay, in seconds, before a failed registration stops retrying. */
    public static final Flag<Integer> MAX_RETRY_DELAY = new Flag<>(64);
    /** Whether failed registrations are told apart by their error. */
    public static final Flag<Boolean> CLASSIFY_TRIGGER_ERRORS = new Flag<>(true);

    private Flags() {
    }
}
