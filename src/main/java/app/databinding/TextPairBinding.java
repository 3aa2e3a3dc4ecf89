/*
 * Binds a title-and-subtitle layout from its root. mapBindings fills three slots and the two text
 * views go to AbstractTextPairBinding. The root is then untagged and tagged with this binding
 * before a rebind is requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class TextPairBinding extends AbstractTextPairBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at -1 so the binding reads as pending before invalidateAll sets 2.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131361858, 1);
      sViewsWithIds.put(2131361857, 2);
   }

   public TextPairBinding(View root) {
      this(root, mapBindings(null, root, 3, null, sViewsWithIds));
   }

   private TextPairBinding(View root, Object[] views) {
      // Slot 2 becomes the title and slot 1 the subtitle, matching the id table above; reorder
      // both together or the texts swap.
      super(null, root, (MaterialTextView) views[2], (MaterialTextView) views[1]);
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
