/*
 * Builds the two-text binding from an inflated root. mapBindings fills a five-slot array, using
 * sViewsWithIds for slots 1 to 4. Slot 3 becomes primaryText and slot 2 secondaryText, slot 1 is
 * bound as a LayoutBinding when present, and slot 0 is cast to a constraint layout and has its tag
 * cleared. The root is then tagged, and invalidateAll schedules a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class TwoTextBindingImpl extends TwoTextBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362404, 1);
    sViewsWithIds.put(2131362100, 2);
    sViewsWithIds.put(2131362097, 3);
    sViewsWithIds.put(2131362403, 4);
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
  public TwoTextBindingImpl(View root) {
    this(root, mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private TwoTextBindingImpl(View root, Object[] bindings) {
    // Slot 3 goes to primaryText and slot 2 to secondaryText, so swapping the indices would swap
    // the two lines.
    super(null, root, (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
    ShapeableImageView endImage = (ShapeableImageView) bindings[4];
    // Slot 1 is null when mapBindings found no such view, and the include is then skipped.
    if (bindings[1] != null) {
      LayoutBinding.bind((View) bindings[1]);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
