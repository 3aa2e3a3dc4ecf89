package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.h_2;

public final class TitleBindingImpl extends TitleBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 1);
  }

  /**
   * Starts with every bit set. The constructor's q0 call replaces this with 0x2.
   */
  public long mDirtyFlags = -1L;

  public TitleBindingImpl(View root) {
    // The 2 covers slot 0, the root LinearLayout, and slot 1, the title view.
    this(root, h_2.s0(root, 2, null, sViewsWithIds));
  }

  private TitleBindingImpl(View root, Object[] bindings) {
    // The binding component passed up is null.
    super(null, root, (MaterialTextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    x0(root);
    // Runs last, so the rebind request comes after the field and the root tag are set.
    q0();
  }

  @Override
  public final void q0() {
    synchronized(this) {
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
