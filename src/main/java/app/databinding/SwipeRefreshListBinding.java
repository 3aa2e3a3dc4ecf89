/*
 * Completes SwipeRefreshBinding with a binding that keeps one pending flag and writes nothing to
 * its views. Its constructor forwards all eleven arguments in the same order; invalidateAll sets
 * the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.header.ToolbarBinding;
import app.binding.row.ButtonRowBinding;
import app.norlavo.rules.NorlaVoRulesCoordinator;

public final class SwipeRefreshListBinding extends SwipeRefreshBinding {
    public static final SparseIntArray idIndexMap;
    public long dirtyFlags;

    public SwipeRefreshListBinding(ToolbarBinding headerBinding, PageToolbarBinding sortBinding, LayoutBinding toolbarBinding,
                                   ShimmerPlaceholderBinding filterBinding, ButtonRowBinding progressBinding, View view, ConstraintLayout contentLayout,
                                   ConstraintLayout footerLayout, DataBindingComponent component, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(headerBinding, sortBinding, toolbarBinding, filterBinding, progressBinding, view, contentLayout, footerLayout, component, recyclerView, refreshLayout);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        // Eight view ids mapped to slots 2 through 9.
        sparseIntArray.put(2131363787, 2);
        sparseIntArray.put(2131363789, 3);
        sparseIntArray.put(2131363788, 4);
        sparseIntArray.put(2131363786, 5);
        sparseIntArray.put(2131363772, 6);
        sparseIntArray.put(2131363783, 7);
        sparseIntArray.put(2131363782, 8);
        sparseIntArray.put(2131363770, 9);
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
            // Same nonzero test as the sibling bindings with the branches reversed: 2 after
            // invalidateAll gives true, 0 after executeBindings gives false.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Called after the lock is released, so the flag already reads 2 when the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object recyclerView, int itemView) {
        // Ignores its arguments; nothing is observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, including any id for viewModel, so that field is filled only
        // through setViewModel.
        return false;
    }
}
