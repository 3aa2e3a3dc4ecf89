/*
 * Concrete binding for a pager screen. It passes its ViewPager2, dots indicator and layout to
 * BasePagerBinding and keeps only a pending-rebind flag, with no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class PagerScreenBinding extends BasePagerBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Two view ids map to indexes 1 and 2, with index 0 being the root.
      sViewsWithIds.put(2131362591, 1);
      sViewsWithIds.put(2131362590, 2);
   }

   public PagerScreenBinding(View root, ConstraintLayout layout, androidx.databinding.DataBindingComponent component, ViewPager2 viewPager, WormDotsIndicator dotsIndicator) {
      super(root, layout, component, viewPager, dotsIndicator);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      // 2 marks a pending rebind; requestRebind then schedules executeBindings, which resets the
      // flag to 0.
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   /**
    * No fields are observed, so every change report is ignored and false is returned.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
