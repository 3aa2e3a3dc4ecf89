/*
 * Keeps the panel binding's rebind state in one flag word. invalidateAll sets bit 0x1 and requests
 * a rebind, executeBindings sets the word back to zero, and hasPendingBindings reports any
 * non-zero value. No variable or observable field is accepted, so rebinding does no view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class LinearPanelBindingImpl extends LinearPanelBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Left at its default of zero, so a fresh binding reports nothing pending.
   */
  public long dirtyFlags;

  static {
    sViewsWithIds.put(2131362867, 1);
    sViewsWithIds.put(2131362865, 2);
    sViewsWithIds.put(2131362868, 3);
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
      // Uses bit 0x1 here rather than 0x2; any non-zero value counts as pending.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int objectId, Object value, int fieldId) {
    return false;
  }

  public LinearPanelBindingImpl(DataBindingComponent bindingComponent, View root,
      LinearLayoutCompat leftPanel, ConstraintLayout centerPanel, LinearLayoutCompat rightPanel) {
    super(bindingComponent, root, leftPanel, centerPanel, rightPanel);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
