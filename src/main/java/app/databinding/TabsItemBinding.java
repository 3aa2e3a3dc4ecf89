/*
 * Concrete TabsBinding whose constructor passes the caller's views straight to the base without
 * looking anything up. Because the constructor never calls invalidateAll, dirtyFlags begins at 0.
 * invalidateAll sets it to 2 and schedules a rebind, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import app.binding.header.ToolbarBinding;

public final class TabsItemBinding extends TabsBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Maps three view ids to slots 1 through 3.
        TabsItemBinding.viewIds.put(2131362604, 1);
        TabsItemBinding.viewIds.put(2131362603, 2);
        TabsItemBinding.viewIds.put(2131363774, 3);
    }

    public TabsItemBinding(final androidx.databinding.DataBindingComponent c_2, final View view, final ConstraintLayout constraintLayout, final ImageCardBinding imageCardBinding, final ToolbarBinding toolbarBinding, final TabLayout tabLayout) {
        super(c_2, view, constraintLayout, imageCardBinding, toolbarBinding, tabLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Nonzero flags, set by invalidateAll and cleared by executeBindings, mean a rebind is
        // pending.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
