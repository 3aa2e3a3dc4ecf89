/*
 * Binding for a list screen whose RecyclerView, root ConstraintLayout and three included bindings
 * are built by the caller. They are forwarded unchanged to BaseListBinding, so this class maps no
 * views itself. dirtyFlags starts at 0, so hasPendingBindings stays false until invalidateAll sets
 * 0x2 and requests a rebind. executeBindings only clears the flags, since no variables or observed
 * fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.row.ButtonRowBinding;
import app.binding.header.ToolbarBinding;
import app.binding.slot.SlotItemBinding;

public final class ListBinding extends BaseListBinding {
    public static final SparseIntArray viewIdIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(2131362992, 2);
        viewIdIndex.put(2131362991, 3);
        viewIdIndex.put(2131362994, 4);
        viewIdIndex.put(2131362987, 5);
    }

    public long dirtyFlags;

    /**
     * Arguments keep the superclass's order. mEmail becomes its ToolbarBinding, mAddress its
     * SlotItemBinding and mName its ButtonRowBinding.
     */
    public ListBinding(ToolbarBinding mEmail, SlotItemBinding mAddress, ButtonRowBinding mName,
            View mParams, ConstraintLayout constraintLayout, DataBindingComponent component, RecyclerView recyclerView) {
        super(mEmail, mAddress, mName, mParams, constraintLayout, component, recyclerView);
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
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
