/*
 * Completes DebugMetaBinding with a binding that sets no view values and only tracks whether a
 * rebind is pending. A long flag goes to 2 on invalidateAll, which then requests a rebind, and
 * back to 0 on executeBindings; hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.holder.ActivityHolder;
import app.binding.header.ToolbarBinding;
import app.binding.slot.SlotItemBinding;

public final class DebugMetaDetailBinding extends DebugMetaBinding {
    /**
     * Slot indexes 1 through 4, one per listed view id.
     */
    public static final SparseIntArray idIndexMap;
    public long dirtyFlags;

    public DebugMetaDetailBinding(DataBindingComponent c, View root, ActivityHolder metaBinding, ConstraintLayout rootLayout, app.binding.header.ToolbarBinding debugMetaView, ToolbarBinding stackBinding, SlotItemBinding threadBinding) {
        super(c, root, metaBinding, rootLayout, debugMetaView, stackBinding, threadBinding);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(2131363125, 1);
        sparseIntArray.put(2131363128, 2);
        sparseIntArray.put(2131362616, 3);
        sparseIntArray.put(2131363123, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Worked example: a fresh binding holds 0 and returns false; after invalidateAll it
            // holds 2 and returns true; after executeBindings, 0 and false again.
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every id, so the inherited viewModel field is filled only through setViewModel,
        // not through the generic variable path.
        return false;
    }
}
