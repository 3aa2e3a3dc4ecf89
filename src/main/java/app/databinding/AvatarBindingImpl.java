/*
 * Gives the avatar binding a minimal rebind cycle. invalidateAll sets a dirty bit and asks for a
 * rebind, executeBindings clears the flags without touching any view, and hasPendingBindings
 * reports whether any bits remain set.
 */
package app.databinding;

import app.R;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.DataBindingComponent;

import app.binding.header.AnimationSectionBinding;

public final class AvatarBindingImpl extends AvatarBinding {
  /**
   * Maps view ids to slots of the bindings array that view lookup fills: frame goes to slot 1 and
   * plusIcon to slot 2.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frame, 1);
    sViewsWithIds.put(R.id.plusIcon, 2);
  }

  public long mDirtyFlags;

  public AvatarBindingImpl(DataBindingComponent bindings, View root, AnimationSectionBinding iconHolder,
      ShapeableImageView avatarImage) {
    super(bindings, root, iconHolder, avatarImage);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value would do here, because executeBindings only clears the flags and
        // hasPendingBindings only tests them against zero.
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
