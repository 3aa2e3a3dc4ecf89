package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.c_2;

public final class AvatarPairBindingImpl extends AvatarPairBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 4 each hold one id. A new view needs a slot not used here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.reIcon, 1);
    sViewsWithIds.put(R.id.icFrontImage, 2);
    sViewsWithIds.put(R.id.icBackImage, 3);
    sViewsWithIds.put(R.id.background, 4);
  }

  public long mDirtyFlags;

  public AvatarPairBindingImpl(c_2 bindings, View root, ShapeableImageView avatarView,
      ImageCardBinding frontImage, ImageCardBinding backImage) {
    super(bindings, root, avatarView, frontImage, backImage);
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
