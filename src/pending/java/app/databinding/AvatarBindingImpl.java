package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.c_2;

import app.binding.header.AnimationSectionBinding;

public final class AvatarBindingImpl extends AvatarBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 and 2 are taken. A new view needs a slot not used here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frame, 1);
    sViewsWithIds.put(R.id.plusIcon, 2);
  }

  public long mDirtyFlags;

  public AvatarBindingImpl(c_2 bindings, View root, AnimationSectionBinding iconHolder,
      ShapeableImageView avatarImage) {
    super(bindings, root, iconHolder, avatarImage);
  }

  @Override
  public final void q0() {
    synchronized(this) {
        // A requested rebind sets bit 0x2, and p0 stays true until m0 clears it.
        mDirtyFlags = 0x2L;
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
    // There are no observed fields, so notifications never set a flag.
    return false;
  }

  @Override
  public final void m0() {
    synchronized(this) {
      // Nothing is written to views, so executing only resets the flags to 0.
      mDirtyFlags = 0;
    }
  }
}
