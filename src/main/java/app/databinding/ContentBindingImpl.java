/*
 * Binds a content layout by looking its views up. The public constructor has mapBindings walk the
 * root view into a four-slot array, using sViewsWithIds for slots 1 to 3. The private constructor
 * then reads the slots, binds the included row when present, clears the tag of the view in slot 0
 * and schedules a first rebind. After that the dirty-flag word drives hasPendingBindings and
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.binding.row.ButtonRowBinding;

public final class ContentBindingImpl extends ContentBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1 with all bits set, so the binding reports pending work from creation until the
   * first executeBindings.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362095, 1);
    sViewsWithIds.put(2131362094, 2);
    sViewsWithIds.put(2131362093, 3);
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
  public ContentBindingImpl(View root) {
    this(root, mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private ContentBindingImpl(View root, Object[] bindings) {
    super(root, 0, null);
    RecyclerView list = (RecyclerView) bindings[3];
    MaterialTextView header = (MaterialTextView) bindings[2];
    // Slot 1 is null when mapBindings did not find that view, so the row is bound only when
    // present.
    if (bindings[1] != null) {
      ButtonRowBinding.bind((View) bindings[1]);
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
