package app.databinding;

import android.view.View;

import androidx.databinding.h_2;

public final class PlaceholderBinding extends h_2 {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public long mDirtyFlags;

  /**
   * The field count is passed through as given. t0 returns false for every field, so no change
   * notification marks this binding dirty.
   */
  public PlaceholderBinding(View root, int localFieldCount, Object bindingComponent) {
    super(root, localFieldCount, bindingComponent);
  }

  @Override
  public final void q0() {
    synchronized(this) {
        // A requested rebind sets bit 0x2. m0 clears it without writing to any view.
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
    return false;
  }

  @Override
  public final void m0() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
