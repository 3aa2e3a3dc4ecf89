/*
 * Subclass of PolylineProxy that adds nothing and only forwards the delegate.
 */
package maps.model.options;

import delegates.PolylineDelegate;

public final class PolylineProxyWrapper extends PolylineProxy {
    public PolylineProxyWrapper(PolylineDelegate delegate) {
        super(delegate);
    }
}
