/*
 * Tracks whether the card needs rebinding with one dirty-flag word. invalidateAll sets a bit and
 * asks for a rebind, executeBindings clears the word, and hasPendingBindings reports whether it is
 * non-zero. No variable or observable field is accepted, so a rebind only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class AvatarCardBindingImpl extends AvatarCardBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at zero, so a new instance reports no pending bindings until invalidateAll runs.
   */
  public long dirtyFlags;

  static {
    sViewsWithIds.put(2131362807, 1);
    sViewsWithIds.put(2131362808, 2);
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
      // Sets 0x2, so hasPendingBindings returns true until executeBindings resets the word to 0.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int objectId, Object value, int fieldId) {
    return false;
  }

  public AvatarCardBindingImpl(DataBindingComponent bindingComponent, View root,
      ConstraintLayout root1, ShapeableImageView avatar, MaterialTextView label) {
    super(bindingComponent, root, root1, avatar, label);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
