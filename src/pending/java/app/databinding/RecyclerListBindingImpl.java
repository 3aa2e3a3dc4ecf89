package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps one RecyclerView. dirtyFlags starts at 0, so p0 is false until q0 sets it to 2.
 */
public final class RecyclerListBindingImpl extends RecyclerListBinding2 {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    @Override
    public final void m0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean p0() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131363779, 1);
        viewIds.put(2131363780, 2);
    }
    public RecyclerListBindingImpl(androidx.databinding.c_2 component, View root, RecyclerView listView) {
        super(component, root, listView);
    }

    @Override
    public final void q0() {
        // Written under the same lock that m0 and p0 use, so they see the value on any thread.
        synchronized (this) {
            dirtyFlags = 2;
        }
        v0();
    }
    @Override
    public final boolean t0(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
