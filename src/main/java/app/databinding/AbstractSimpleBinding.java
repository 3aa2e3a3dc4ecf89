/*
 * Minimal base binding that passes the root, observed-field count and component object to
 * ViewDataBinding, reordered into the superclass's component, root, count order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSimpleBinding extends ViewDataBinding {
    public AbstractSimpleBinding(View root, int localFieldCount, Object component) {
        super(component, root, localFieldCount);
    }
}
