/*
 * Concrete RefreshListBinding2 that takes every view and include binding its caller has already
 * found and passes them to the superclass in the same order. It has no variables or observables.
 * invalidateAll sets the dirty flags and requests a rebind, and executeBindings only clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListBindingImpl2 extends RefreshListBinding2 {
    public static final SparseIntArray viewIds;
    /**
     * Starts at 0, and the constructor does not call invalidateAll, so nothing is pending until it
     * is called.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362526, 2);
        viewIds.put(2131362528, 3);
        viewIds.put(2131362527, 4);
        viewIds.put(2131362525, 5);
        viewIds.put(2131362522, 6);
        viewIds.put(2131362521, 7);
        viewIds.put(2131362523, 8);
    }
    public RefreshListBindingImpl2(androidx.databinding.DataBindingComponent component, View root, ConstraintLayout rootLayout, SwipeRefreshLayout refreshLayout, RecyclerView listView, ConstraintLayout emptyLayout, app.binding.row.ButtonRowBinding emptyBinding, app.binding.header.ToolbarBinding toolbarBinding, ShimmerPlaceholderBinding loadingBinding, PageToolbarBinding footerBinding) {
        super(component, root, rootLayout, refreshLayout, listView, emptyLayout, emptyBinding, toolbarBinding, loadingBinding, footerBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 marks a rebind as needed before requestRebind schedules it.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable can be set.
        return false;
    }
}
