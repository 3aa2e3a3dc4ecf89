/*
 * Concrete binding for the list screen that passes ten views and includes straight through to
 * BaseScreenBinding. It keeps a dirty flag that invalidateAll sets and executeBindings clears.
 * Because setVariable returns false for any id, a view model reaches it only through the base's
 * setter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.header.ToolbarBinding;
import app.holder.ActivityHolder;
import app.binding.slot.SlotItemBinding;

public final class ScreenListBinding extends BaseScreenBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Twelve view ids map to indexes 2 to 13; index 0 is the root and index 1 has no id entry.
      sViewsWithIds.put(2131362163, 2);
      sViewsWithIds.put(2131362151, 3);
      sViewsWithIds.put(2131362161, 4);
      sViewsWithIds.put(2131362166, 5);
      sViewsWithIds.put(2131362148, 6);
      sViewsWithIds.put(2131362168, 7);
      sViewsWithIds.put(2131362165, 8);
      sViewsWithIds.put(2131362167, 9);
      sViewsWithIds.put(2131361958, 10);
      sViewsWithIds.put(2131362160, 11);
      sViewsWithIds.put(2131362169, 12);
      sViewsWithIds.put(2131362173, 13);
   }

   public ScreenListBinding(androidx.databinding.DataBindingComponent component, View root, ToolbarBinding header, ConstraintLayout content,
         ImageCardBinding emptyState, ConstraintLayout bottomBar, ToolbarBinding footerText,
         NestedScrollView scrollContainer, ActivityHolder toolbarLayout, SlotItemBinding navigationBinding,
         TextCardBinding sectionBinding, RecyclerView recyclerView) {
      super(component, root, header, content, emptyState, bottomBar, footerText, scrollContainer, toolbarLayout,
            navigationBinding, sectionBinding, recyclerView);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Nothing is pushed into the views here, so a rebind only marks the binding clean.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Reads the flag under the lock its writers use, so a value set on another thread is
         // seen.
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

    /**
     * Accepts no variable id, so callers get false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
