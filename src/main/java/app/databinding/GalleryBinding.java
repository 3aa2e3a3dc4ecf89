/*
 * Concrete binding for the gallery layout. BaseGalleryBinding stores the two images, the thumbnail
 * list, the grid include and the empty layout, and this class only tracks whether a rebind is
 * pending. invalidateAll marks the flag and schedules a rebind, executeBindings clears the flag,
 * and there are no variables or observable fields to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.norlavo.rules.NorlaVoRulesCoordinator;

public final class GalleryBinding extends BaseGalleryBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Six view ids map to indexes 1 to 6, with index 0 left for the root; the ids are listed out
      // of numeric order, so each index comes from its own pair.
      sViewsWithIds.put(2131362468, 1);
      sViewsWithIds.put(2131362458, 2);
      sViewsWithIds.put(2131362457, 3);
      sViewsWithIds.put(2131362467, 4);
      sViewsWithIds.put(2131362456, 5);
      sViewsWithIds.put(2131362463, 6);
   }

   public GalleryBinding(androidx.databinding.DataBindingComponent component, View root, ShapeableImageView imageOne, ShapeableImageView imageTwo,
         RecyclerView thumbnailList, NorlaVoRulesCoordinator gridBinding, ConstraintLayout emptyLayout) {
      super(component, root, imageOne, imageTwo, thumbnailList, gridBinding, emptyLayout);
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

   /**
    * Returns false because no observable field is registered, since the base passes a count of 0.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    /** The layout binds no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
