/*
 * Concrete RecyclerListBinding2 that takes an already found RecyclerView from its caller; its only
 * state is a dirty-flag word, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBindingImpl extends RecyclerListBinding2 {
    public static final SparseIntArray viewIds;
    /**
     * Zero by default and never set by the constructor, so no bindings are pending until
     * invalidateAll runs.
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
        viewIds.put(2131363779, 1);
        viewIds.put(2131363780, 2);
    }
    public RecyclerListBindingImpl(androidx.databinding.DataBindingComponent component, View root, RecyclerView listView) {
        super(component, root, listView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // No variables exist, so every id is rejected.
        return false;
    }
}
