/*
 * Smallest concrete binding: it passes the root, observed-field count and component straight to
 * its base. It keeps a dirty flag that invalidateAll sets to 2, executeBindings clears and
 * hasPendingBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class SimpleBinding extends AbstractSimpleBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // A single entry that gives slot index 1 to one view id.
        viewIds.put(2131362250, 1);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public SimpleBinding(View view, int localFieldCount, Object component) {
        // Unlike the other bindings, the caller chooses the observed-field count, while
        // onFieldChange still returns false for every field.
        super(view, localFieldCount, component);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
