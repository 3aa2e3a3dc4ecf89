package location;

/**
 * A callback of the location service that is told one result, and told when the listener it was
 * registered for is removed.
 */
public abstract class LazyValue {
    protected LazyValue() {
    }

    public abstract void onResult(PaymentLimits result);

    public abstract void onRemoved();
}
