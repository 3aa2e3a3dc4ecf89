/*
 * Concrete list binding whose data-binding lifecycle is a single dirty flag. invalidateAll raises
 * it to 2 and schedules a rebind, executeBindings lowers it to 0, and hasPendingBindings checks it
 * under the same lock. The views are passed in already found, and setVariable accepts nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding3 extends AbstractListBinding {

    public long dirtyFlags;

    /**
     * Assigns slot indexes 1 and 2 to two view ids.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362073, 1);
        viewIds.put(2131362096, 2);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole rebind.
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

    public ListBinding3(DataBindingComponent component, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        super(component, view, constraintLayout, recyclerView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
