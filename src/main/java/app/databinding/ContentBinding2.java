/*
 * Wraps a nested DetailsBinding, and its constructor only forwards its arguments. Because it maps
 * no views itself, dirtyFlags starts at 0 and hasPendingBindings reports false until invalidateAll
 * is called. No variables or observed fields are handled, so executeBindings just clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.details.DetailsBinding;

public final class ContentBinding2 extends BaseContentBinding {

    public static final SparseIntArray viewIdIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(2131363012, 1);
    }

    public long dirtyFlags;

    public ContentBinding2(DataBindingComponent component, View root, DetailsBinding dataContainer) {
        super(component, root, dataContainer);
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
            // Setting 0x2 makes hasPendingBindings true. requestRebind then asks ViewDataBinding
            // for a pass whose executeBindings resets the flags to 0.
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
