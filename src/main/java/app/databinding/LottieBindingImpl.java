/*
 * Concrete animation binding whose only state is a dirty-flag word. invalidateAll sets 0x1 and
 * requests a rebind, executeBindings zeroes the word, and hasPendingBindings reports whether it is
 * non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieBindingImpl extends LottieBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags;

  static {
    sViewsWithIds.put(2131362930, 1);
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int objectId, Object value, int fieldId) {
    // Returns false because the binding observes no fields, so no field change ever marks it
    // dirty.
    return false;
  }

  public LottieBindingImpl(DataBindingComponent bindingComponent, View root,
      LottieAnimationView animation) {
    super(bindingComponent, root, animation);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so the layout cannot be given data through this binding.
        return false;
    }
}
