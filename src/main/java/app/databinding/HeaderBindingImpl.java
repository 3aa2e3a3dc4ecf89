/*
 * Builds a header binding from an inflated root. mapBindings fills a three-slot array, using
 * sViewsWithIds for slots 1 and 2. The private constructor turns slot 1 into a row binding, slot 0
 * into the root and slot 2 into the label, then clears the root's tag and requests a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.binding.row.ButtonRowBinding;

public final class HeaderBindingImpl extends HeaderBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Begins at -1, so hasPendingBindings is true from creation until executeBindings sets it to
   * zero.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362071, 1);
    sViewsWithIds.put(2131362094, 2);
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

  // Maps the layout's views once and hands them on to the private constructor
  public HeaderBindingImpl(View root) {
    this(root, mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private HeaderBindingImpl(View root, Object[] bindings) {
    // The view in slot 1 may be missing; emptyState is then null, so callers must check it before
    // use.
    super(bindings[1] != null ? ButtonRowBinding.bind((View) bindings[1]) : null, root,
        (ConstraintLayout) bindings[0], null, (MaterialTextView) bindings[2]);
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
