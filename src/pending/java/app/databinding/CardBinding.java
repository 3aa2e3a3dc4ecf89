package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Concrete card binding. Its two ids map to slots 1 and 2 and are not read in this class.
 */
public final class CardBinding extends BaseCardBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131362544, 1);
      sViewsWithIds.put(2131362777, 2);
   }

   /**
    * Forwards all arguments unchanged to BaseCardBinding.
    */
   public CardBinding(androidx.databinding.c_2 component, View root, ConstraintLayout rootLayout, ImageCardBinding imageBinding, ContentTextBinding infoBinding) {
      super(component, root, rootLayout, imageBinding, infoBinding);
   }

   @Override
   public final void m0() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean p0() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void q0() {
      synchronized (this) {
         // Sets bit 2 so p0 returns true; only m0 resets it.
         this.mDirtyFlags = 2L;
      }
      this.v0();
   }

   @Override
   public final boolean t0(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
