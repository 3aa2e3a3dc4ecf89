/*
 * Concrete binding for a settings row with an icon and a title that tracks only whether a rebind
 * is pending; it has no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemSettingBinding extends IconTitleBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Three view ids map to indexes 1 to 3, and index 0 is left for the root.
      sViewsWithIds.put(2131362530, 1);
      sViewsWithIds.put(2131362533, 2);
      sViewsWithIds.put(2131362529, 3);
   }

   public ItemSettingBinding(androidx.databinding.DataBindingComponent component, View root, ShapeableImageView icon, MaterialTextView title) {
      super(component, root, icon, title);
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
      // Uses 1 as its dirty mark where the sibling bindings use 2; hasPendingBindings only tests
      // for nonzero, so both values behave the same.
      synchronized (this) {
         this.mDirtyFlags = 1L;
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
