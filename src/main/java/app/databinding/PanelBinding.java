/*
 * Concrete panel binding that receives every view and nested binding through its constructor and
 * adds only the flag-based rebind bookkeeping ViewDataBinding expects. Calls flow from
 * invalidateAll through requestRebind to executeBindings, which zeroes dirtyFlags.
 * hasPendingBindings reads that flag under the same monitor, and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.header.ToolbarBinding;
import app.binding.slot.SlotItemBinding;

public final class PanelBinding extends AbstractPanelBinding {

    public long dirtyFlags;

    /**
     * Maps three view ids to slot indexes 2, 3 and 4.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131361853, 2);
        viewIds.put(2131361855, 3);
        viewIds.put(2131361854, 4);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Returns false for every field id because no observable fields are registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending; 2 makes hasPendingBindings return true
            // until executeBindings runs.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public PanelBinding(DataBindingComponent component, View view, ConstraintLayout constraintLayout,
                         ConstraintLayout constraintLayout2, ToolbarBinding toolbarDefaultBinding,
                         RecyclerView recyclerView, SlotItemBinding slotItemBinding) {
        super(component, view, constraintLayout, constraintLayout2, toolbarDefaultBinding, recyclerView, slotItemBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
