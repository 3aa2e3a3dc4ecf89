package app.base.locale;

public final class SingleUseValue {
    public final Object value;

    /* Set if the value was read once. */
    public boolean consumed;

    public SingleUseValue(Object source) {
        this.value = source;
    }

    /**
     * Only the first call returns value; every later call returns null.
     */
    public final Object take() {
        if(this.consumed) {
            return null;
        } else {
            this.consumed = true;
            return this.value;
        }
    }
}
