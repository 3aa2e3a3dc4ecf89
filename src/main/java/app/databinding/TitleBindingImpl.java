/*
 * Builds the title binding from a root view. View lookup fills a two-slot array, slot 1 becomes
 * the title text and slot 0 the root LinearLayout, and then the binding tags the root and marks
 * itself dirty.
 */
package app.databinding;

import app.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;

public final class TitleBindingImpl extends TitleBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 1);
  }

  /**
   * invalidateAll in the constructor overwrites this starting value.
   */
  public long mDirtyFlags = -1L;

  public TitleBindingImpl(View root) {
    // Two slots: slot 1 is found through the titleView id, and slot 0 is not in the id table.
    this(root, mapBindings(null, root, 2, null, sViewsWithIds));
  }

  private TitleBindingImpl(View root, Object[] bindings) {
    // Null is passed as the data binding component.
    super(null, root, (MaterialTextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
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
