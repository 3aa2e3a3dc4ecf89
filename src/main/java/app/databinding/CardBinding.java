/*
 * Concrete binding for the card layout. It keeps only a dirty flag, which invalidateAll sets and
 * executeBindings clears, because the layout has no variables or observed fields to push into its
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardBinding extends BaseCardBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Maps two view resource ids to binding-array indexes 1 and 2; index 0 is left for the root.
      sViewsWithIds.put(2131362544, 1);
      sViewsWithIds.put(2131362777, 2);
   }

   public CardBinding(androidx.databinding.DataBindingComponent component, View root, ConstraintLayout rootLayout, ImageCardBinding imageBinding, ContentTextBinding infoBinding) {
      super(component, root, rootLayout, imageBinding, infoBinding);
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
      synchronized (this) {
         // Any nonzero value marks a pending rebind; requestRebind then schedules executeBindings,
         // which resets the flag to 0.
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
