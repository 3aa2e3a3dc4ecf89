/*
 * Concrete pager binding built from views handed to its constructor. Its rebind state is one flag
 * word, which invalidateAll sets to 0x1 before requesting a rebind and executeBindings clears.
 * hasPendingBindings is true only while the word is non-zero, and because setVariable and
 * onFieldChange accept nothing, a rebind does no view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class PagerBindingImpl extends PagerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags;

  static {
    sViewsWithIds.put(2131362980, 1);
    sViewsWithIds.put(2131364100, 2);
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
    return false;
  }

  public PagerBindingImpl(View root, ConstraintLayout root1,
      DataBindingComponent bindingComponent, ViewPager2 pager, WormDotsIndicator dotsIndicator) {
    // Passes the arguments through in the same order, root first and component third, matching the
    // base constructor.
    super(root, root1, bindingComponent, pager, dotsIndicator);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
