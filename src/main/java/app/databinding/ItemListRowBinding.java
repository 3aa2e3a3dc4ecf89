/*
 * Concrete binding for a list row. It passes a header include, a labels include, a layout, a text
 * view, an animation include and an image to ProfileCardBinding. It keeps a dirty flag that
 * invalidateAll sets and executeBindings clears, and it binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.header.AnimationSectionBinding;
import app.binding.header.ToolbarBinding;

public final class ItemListRowBinding extends ProfileCardBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Ids map to indexes 2 to 6; no entry uses index 0 or 1.
      sViewsWithIds.put(2131362295, 2);
      sViewsWithIds.put(2131364002, 3);
      sViewsWithIds.put(2131363762, 4);
      sViewsWithIds.put(2131364003, 5);
      sViewsWithIds.put(2131364001, 6);
   }

   public ItemListRowBinding(androidx.databinding.DataBindingComponent component, View root, ToolbarBinding header,
         app.binding.slot.SlotItemBinding labels, LinearLayout layout, MaterialTextView text,
         AnimationSectionBinding animation, ShapeableImageView image) {
      super(component, root, header, labels, layout, text, animation, image);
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
         // Sets 2 and then asks for a rebind; hasPendingBindings returns true until
         // executeBindings runs.
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   /**
    * Always returns false, because nothing observable is registered for this row.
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
