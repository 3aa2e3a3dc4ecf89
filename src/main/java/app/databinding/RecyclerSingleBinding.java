/*
 * Completes RecyclerOnlyBinding with a pending flag that invalidateAll sets and executeBindings
 * clears, without writing to the list view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerSingleBinding extends RecyclerOnlyBinding {
    public static final SparseIntArray idIndexMap;
    public long dirtyFlags;

    public RecyclerSingleBinding(DataBindingComponent c, View root, RecyclerView listView) {
        super(c, root, listView);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        // The one listed view id sits at slot 1.
        sparseIntArray.put(2131363743, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 2 inside the lock, then requestRebind runs outside it, so the lock is not
            // held while the base class schedules the rebind.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id.
        return false;
    }
}
