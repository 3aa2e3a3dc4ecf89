/*
 * Concrete TextListBinding for a section made of a RecyclerView, a heading text and a
 * ButtonRowBinding, all passed in ready-made. No variables or observables are bound, so
 * invalidateAll only marks the binding dirty and schedules a rebind that clears the mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.binding.row.ButtonRowBinding;

public final class ListSectionBinding extends TextListBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Maps three view ids to slots 1 through 3.
        ListSectionBinding.viewIds.put(2131363114, 1);
        ListSectionBinding.viewIds.put(2131363113, 2);
        ListSectionBinding.viewIds.put(2131363112, 3);
    }

    public ListSectionBinding(final androidx.databinding.DataBindingComponent c_2, final View view, final RecyclerView recyclerView, final MaterialTextView materialTextView, final ButtonRowBinding buttonRowBinding) {
        super(c_2, view, recyclerView, materialTextView, buttonRowBinding);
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
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused by returning false, so setting a variable on this binding
        // has no effect.
        return false;
    }
}
