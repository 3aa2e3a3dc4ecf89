/*
 * Builds the tabbed list binding straight from an inflated root view. View lookup fills a
 * nine-slot array, each included layout is bound from its slot view, and the binding then tags the
 * root and marks itself dirty. Its rebind cycle only manages flags and writes nothing to the
 * views.
 */
package app.databinding;

import app.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.row.ButtonRowBinding;
import app.binding.header.ToolbarBinding;
import app.holder.ActivityHolder;

public final class TabbedListBindingImpl extends TabbedListBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewHolder, 2);
    sViewsWithIds.put(R.id.navigation, 3);
    sViewsWithIds.put(R.id.tabBar, 4);
    sViewsWithIds.put(R.id.presenter, 5);
    sViewsWithIds.put(R.id.headerHolder, 6);
    sViewsWithIds.put(R.id.titleText, 7);
    sViewsWithIds.put(R.id.listView, 8);
  }

  /**
   * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x2
   * before construction finishes.
   */
  public long mDirtyFlags = -1L;

  public TabbedListBindingImpl(View root) {
    // Nine slots: slots 2 through 8 come from the id table, while slots 0 and 1 are read as
    // ConstraintLayouts by the private constructor.
    this(root, mapBindings(null, root, 9, null, sViewsWithIds));
  }

  private TabbedListBindingImpl(View root, Object[] bindings) {
    // Each include is bound only when its slot view was found, so a layout without that include
    // leaves the field null. The data binding component is passed as null.
    super((bindings[6] != null) ? ToolbarBinding.bind((View) bindings[6]) : null, (bindings[2] != null) ? ActivityHolder.bind((View) bindings[2]) : null, (bindings[5] != null) ? LayoutBinding.bind((View) bindings[5]) : null, (bindings[4] != null) ? IconTextBinding.bind((View) bindings[4]) : null, (bindings[3] != null) ? ButtonRowBinding.bind((View) bindings[3]) : null, root, (AppCompatTextView) bindings[7], (ConstraintLayout) bindings[1], null, (RecyclerView) bindings[8]);
    this.container.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so the binding can be found from the view later.
    setRootTag(root);
    invalidateAll();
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
        return false;
    }
}
