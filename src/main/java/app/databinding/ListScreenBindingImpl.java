/*
 * Concrete list-screen binding that takes ready views through its constructor and tracks rebind
 * state in a single flag word. invalidateAll sets 0x2 and requests a rebind, executeBindings
 * resets the word to zero, and hasPendingBindings is true exactly while the word is non-zero.
 * setVariable and onFieldChange reject everything, so a rebind changes no views.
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
import app.binding.slot.SlotItemBinding;

public final class ListScreenBindingImpl extends ListScreenBinding {
  /**
   * Pairs eight keys with slots 2 through 9; slots 0 and 1 have no entry.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Defaults to zero, so nothing is pending until invalidateAll is called.
   */
  public long dirtyFlags;

  static {
    sViewsWithIds.put(2131362821, 2);
    sViewsWithIds.put(2131362810, 3);
    sViewsWithIds.put(2131362805, 4);
    sViewsWithIds.put(2131362812, 5);
    sViewsWithIds.put(2131362814, 6);
    sViewsWithIds.put(2131362809, 7);
    sViewsWithIds.put(2131362817, 8);
    sViewsWithIds.put(2131362828, 9);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0L;
    }

  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int objectId, Object value, int fieldId) {
    return false;
  }

  public ListScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      IconTextBinding header, RecyclerView list, ButtonRowBinding emptyState,
      ToolbarBinding loader, LayoutBinding errorView, ConstraintLayout content,
      SwipeRefreshLayout refreshLayout, SlotItemBinding footer, ConstraintLayout container,
      RecyclerView secondaryList) {
    // Forwards the root and all ten views in the order the base constructor declares them.
    super(bindingComponent, root, header, list, emptyState, loader, errorView, content, refreshLayout, footer, container, secondaryList);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
