package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.c_2;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieBindingImpl extends LottieBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags;

  static {
    // The single key maps to value 1; a second put of it would replace that value.
    sViewsWithIds.put(2131362930, 1);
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
      // Sets only bit 0x1, dropping any other set bits before v0 runs.
      dirtyFlags = 0x1L;
    }
    v0();
  }

  @Override
  public boolean t0(int objectId, int fieldId, Object value) {
    return false;
  }

  public LottieBindingImpl(c_2 bindingComponent, View root,
      LottieAnimationView animation) {
    super(bindingComponent, root, animation);
  }
}
