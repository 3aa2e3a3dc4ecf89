/*
 * Finishes the refresh-list binding with a rebind cycle that only tracks dirty flags.
 * invalidateAll sets one and schedules a rebind, executeBindings clears the flags without touching
 * the views, and hasPendingBindings reports whether any remain.
 */
package app.databinding;

import app.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.row.ButtonRowBinding;
import app.binding.header.ToolbarBinding;
import app.norlavo.rules.NorlaVoRulesCoordinator;

public final class RefreshListBindingImpl extends RefreshListBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight ids take slots 2 through 9 of the bindings array that view lookup fills; slots 0 and 1
    // have no id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loaderView, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.errorView, 4);
    sViewsWithIds.put(R.id.emptyState, 5);
    sViewsWithIds.put(R.id.descriptionView, 6);
    sViewsWithIds.put(R.id.footerLayout, 7);
    sViewsWithIds.put(R.id.statusView, 8);
    sViewsWithIds.put(R.id.imageView, 9);
  }

  public long mDirtyFlags;

  public RefreshListBindingImpl(ToolbarBinding headerBinding,
      PageToolbarBinding errorView, LayoutBinding emptyState,
      ShimmerPlaceholderBinding loaderView, ButtonRowBinding statusView, View root, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, DataBindingComponent bindings, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    // Arguments are forwarded in the base class's own parameter order, which differs from the
    // order of its fields.
    super(headerBinding, errorView, emptyState, loaderView, statusView, root, contentLayout, footerLayout, bindings, recyclerView, refreshLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field changes are never acted on, which fits the zero observed fields the base class
    // declares.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so the view model has to be given through setViewModel rather
    // than setVariable.
    return false;
  }
}
