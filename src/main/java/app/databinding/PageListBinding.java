/*
 * Creates a page list binding from an inflated root. mapBindings collects two slots: the
 * RecyclerView at slot 1 goes to the superclass constructor, and the ConstraintLayout at slot 0
 * has its tag cleared before the root is tagged with this binding. After construction the binding
 * is marked dirty and a rebind is scheduled, which only resets the flag since no variables exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class PageListBinding extends RecyclerBinding3 {

    /**
     * Starts at -1, so the binding stays pending until the constructor's invalidateAll sets 2 and
     * a later executeBindings sets 0.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362062, 1);
    }

    public PageListBinding(View view) {
        this(view, mapBindings(null, view, 2, null, viewIds));
    }

    // Takes the views mapped from the root so they are looked up only once.
    private PageListBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
