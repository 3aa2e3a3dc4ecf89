/*
 * Builds the list binding from an inflated root. mapBindings fills a three-slot array, using
 * sViewsWithIds for slots 1 and 2. Slot 2 becomes the list passed to the base, and slot 0 is cast
 * to a constraint layout whose tag is cleared. The binding then tags the root and calls
 * invalidateAll, so a rebind is scheduled from the start.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class RecyclerBindingImpl extends RecyclerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Set to -1 with every bit on, so pending work is reported even before invalidateAll replaces
   * the value with 0x2.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362082, 1);
    sViewsWithIds.put(2131362083, 2);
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
  public RecyclerBindingImpl(View root) {
    this(root, mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private RecyclerBindingImpl(View root, Object[] bindings) {
    super(null, root, (RecyclerView) bindings[2]);
    MaterialTextView emptyState = (MaterialTextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
