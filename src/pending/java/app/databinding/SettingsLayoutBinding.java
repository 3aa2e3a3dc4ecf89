package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;

/**
 * Binding for a layout with no bound expressions. The flag only records whether a rebind was
 * requested.
 */
public final class SettingsLayoutBinding extends DualColumnBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its own slot, 1 to 4. A new view needs a slot that is not used here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rightColumn, 1);
    sViewsWithIds.put(R.id.leftColumn, 2);
    sViewsWithIds.put(R.id.rightIcon, 3);
    sViewsWithIds.put(R.id.rightText, 4);
  }

  public long mDirtyFlags;

  public SettingsLayoutBinding(c_2 bindings, View root, LinearLayout firstLayout,
      ConstraintLayout container, LinearLayout secondLayout) {
    super(bindings, root, firstLayout, container, secondLayout);
  }

  @Override
  public final void q0() {
    synchronized(this) {
        // A requested rebind sets bit 0x1. Any nonzero value makes p0 report pending work.
        mDirtyFlags = 0x1L;
    }
    v0();
  }

  @Override
  public final boolean p0() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean t0(int localFieldId, int fieldId, Object object) {
    // There are no observed fields, so every change notification is ignored.
    return false;
  }

  @Override
  public final void m0() {
    synchronized(this) {
      // Nothing is bound to views, so executing only clears the pending state.
      mDirtyFlags = 0;
    }
  }
}
