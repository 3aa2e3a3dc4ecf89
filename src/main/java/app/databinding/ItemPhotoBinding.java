/*
 * Binds the photo item layout from an inflated root. mapBindings fills nine slots, and the private
 * constructor binds three includes from them and passes those, with the content layout and the
 * recycler, to RecyclerBinding2. It then untags the views, tags the root with this binding and
 * requests a rebind that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.header.ToolbarBinding;
import app.binding.row.ButtonRowBinding;
import app.binding.slot.SlotItemBinding;

public final class ItemPhotoBinding extends RecyclerBinding2 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * -1 marks the binding pending as soon as field initializers run; the constructor's
    * invalidateAll then sets 2, which is also nonzero.
    */
   public long mDirtyFlags = -1L;

   static {
      // Ids map to indexes 2 to 8; index 1 has no entry, so mapBindings fills it from its binding
      // tag.
      sViewsWithIds.put(2131362407, 2);
      sViewsWithIds.put(2131362405, 3);
      sViewsWithIds.put(2131362412, 4);
      sViewsWithIds.put(2131362406, 5);
      sViewsWithIds.put(2131362409, 6);
      sViewsWithIds.put(2131362411, 7);
      sViewsWithIds.put(2131362099, 8);
   }

   public ItemPhotoBinding(View root) {
      this(root, mapBindings(null, root, 9, null, sViewsWithIds));
   }

   private ItemPhotoBinding(View root, Object[] views) {
      // Each include is bound only when its slot holds a view, and null is passed otherwise; slot
      // 2 goes to ToolbarBinding, 4 to SlotItemBinding and 3 to ButtonRowBinding, not in index
      // order.
      super(views[2] != null ? ToolbarBinding.bind((View) views[2]) : null,
            views[4] != null ? SlotItemBinding.bind((View) views[4]) : null,
            views[3] != null ? ButtonRowBinding.bind((View) views[3]) : null,
            root, (ConstraintLayout) views[1], null, (RecyclerView) views[8]);
      ShapeableImageView image = (ShapeableImageView) views[5];
      AppCompatImageView icon = (AppCompatImageView) views[6];
      AppCompatTextView label = (AppCompatTextView) views[7];
      this.contentLayout.setTag(null);
      ((ConstraintLayout) views[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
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
