package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;

public final class LinearPanelBindingImpl extends LinearPanelBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags;

  static {
    // Values 1 to 3 are distinct; putting an existing key again replaces its value.
    sViewsWithIds.put(2131362867, 1);
    sViewsWithIds.put(2131362865, 2);
    sViewsWithIds.put(2131362868, 3);
  }

  @Override
  public void m0() {
    synchronized(this) {
        this.dirtyFlags = 0L;
    }

  }

  @Override
  public boolean p0() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void q0() {
    synchronized(this) {
      // Sets 0x1 where ListScreenBindingImpl sets 0x2. p0 stays true until m0 clears it.
      dirtyFlags = 0x1L;
    }
    v0();
  }

  /**
   * Accepts no variable: every objectId, fieldId and value is rejected.
   */
  @Override
  public boolean t0(int objectId, int fieldId, Object value) {
    return false;
  }

  public LinearPanelBindingImpl(c_2 bindingComponent, View root,
      LinearLayoutCompat leftPanel, ConstraintLayout centerPanel, LinearLayoutCompat rightPanel) {
    super(bindingComponent, root, leftPanel, centerPanel, rightPanel);
  }
}
