/*
 * Holds a value that take hands out only once. The first call sets consumed and returns value, and
 * later calls return null.
 */
package app.base.locale;

public final class SingleUseValue<T> {
    public final T value;

    /* Set if the value was read once. */
    public boolean consumed;

    public SingleUseValue(T source) {
        this.value = source;
    }

    public final T take() {
        // If value itself is null, the first take also returns null, so the caller cannot tell
        // that apart from an already consumed value. Setting the public consumed flag back to
        // false lets take return value again.
        if(this.consumed) {
            return null;
        } else {
            this.consumed = true;
            return this.value;
        }
    }
}
