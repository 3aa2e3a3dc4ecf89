/*
 * Concrete binding for the frame card that adds rebind bookkeeping to BaseFrameBinding.
 * invalidateAll sets a dirty flag, hasPendingBindings reads it and executeBindings clears it;
 * there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FrameCardBinding extends BaseFrameBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Three view ids map to indexes 1 to 3, and index 0 stays for the root view.
      sViewsWithIds.put(2131363776, 1);
      sViewsWithIds.put(2131363777, 2);
      sViewsWithIds.put(2131363778, 3);
   }

   public FrameCardBinding(androidx.databinding.DataBindingComponent component, View root, FrameLayout frame, ShapeableImageView image, MaterialTextView caption) {
      super(component, root, frame, image, caption);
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
         // Reads the flag under the same lock that invalidateAll and executeBindings use to write
         // it, so a flag set on another thread is seen.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
