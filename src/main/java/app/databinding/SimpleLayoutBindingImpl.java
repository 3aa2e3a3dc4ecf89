/*
 * A concrete binding for the single-root layout: the views go to the base constructor, and a
 * rebind only clears pendingFlags. invalidateAll sets bit 1 and schedules a pass, so
 * hasPendingBindings is true from that call until the pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class SimpleLayoutBindingImpl extends SimpleLayoutBinding {

    public static final SparseIntArray viewIdIndexes;

    public long pendingFlags;

    static {
        // Two child ids paired with slots 1 and 2; the constructor receives the root directly.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131363741, 1);
        viewIdIndexes.put(2131363742, 2);
    }

    public SimpleLayoutBindingImpl(DataBindingComponent bindingComponent, View rootRef,
                                    ConstraintLayout layout) {
        super(bindingComponent, rootRef, layout);
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works here because executeBindings tests no bit; bit 1 just marks
            // the binding as pending.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
