/*
 * Concrete ContentBinding whose constructor forwards its view, int and object arguments unchanged
 * to the superclass. The rest is an empty rebind cycle: invalidateAll sets the dirty flag to 2 and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class PlainItemBinding extends ContentBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Maps three view ids to slots 1 through 3.
        PlainItemBinding.viewIds.put(2131363830, 1);
        PlainItemBinding.viewIds.put(2131364043, 2);
        PlainItemBinding.viewIds.put(2131363829, 3);
    }

    public PlainItemBinding(final View view, final int n, final Object o) {
        super(view, n, o);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        // There are no observed fields, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
