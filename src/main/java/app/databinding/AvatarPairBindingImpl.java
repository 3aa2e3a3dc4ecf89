/*
 * Gives the two-card avatar layout a binding cycle with no expressions. The dirty flags only
 * record that a rebind was asked for, and executing the bindings clears them. setVariable and
 * onFieldChange return false for any id, so no variable or observed field is accepted.
 */
package app.databinding;

import app.R;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.DataBindingComponent;

public final class AvatarPairBindingImpl extends AvatarPairBinding {
  /**
   * reIcon, icFrontImage, icBackImage and background take slots 1 to 4 of the bindings array.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.reIcon, 1);
    sViewsWithIds.put(R.id.icFrontImage, 2);
    sViewsWithIds.put(R.id.icBackImage, 3);
    sViewsWithIds.put(R.id.background, 4);
  }

  public long mDirtyFlags;

  public AvatarPairBindingImpl(DataBindingComponent bindings, View root, ShapeableImageView avatarView,
      ImageCardBinding frontImage, ImageCardBinding backImage) {
    super(bindings, root, avatarView, frontImage, backImage);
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
    // Returning false means no reported field change ever schedules a rebind here.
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
