/*
 * Implements a two-column layout binding on top of DualColumnBinding and adds only dirty-flag
 * bookkeeping. invalidateAll marks the binding and schedules a rebind, and executeBindings clears
 * the mark without writing to any view.
 */
package app.databinding;

import app.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class SettingsLayoutBinding extends DualColumnBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // rightColumn, leftColumn, rightIcon and rightText take slots 1 to 4 of the bindings array
    // that view lookup fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rightColumn, 1);
    sViewsWithIds.put(R.id.leftColumn, 2);
    sViewsWithIds.put(R.id.rightIcon, 3);
    sViewsWithIds.put(R.id.rightText, 4);
  }

  public long mDirtyFlags;

  public SettingsLayoutBinding(DataBindingComponent bindings, View root, LinearLayout firstLayout,
      ConstraintLayout container, LinearLayout secondLayout) {
    super(bindings, root, firstLayout, container, secondLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This class uses bit 0x1 where the other bindings here use 0x2. Only zero versus nonzero
        // matters, because executeBindings just clears the flags.
        mDirtyFlags = 0x1L;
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
