/*
 * Builds an ImageButtonRecyclerBinding from an inflated root view: views under the root are
 * collected by id into a seven-slot array, included layouts found there are bound, and the results
 * go to the base constructor. Construction ends with invalidateAll, so a new binding starts with a
 * rebind pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.header.ToolbarBinding;
import app.binding.row.ButtonRowBinding;
import app.binding.slot.SlotItemBinding;

public final class ListToolbarBinding extends ImageButtonRecyclerBinding {
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * Starts at -1, but field initializers run before the rest of the constructor body, so the
     * closing invalidateAll replaces it with 2 before the binding is returned.
     */
    public long dirtyFlags = -1L;

    public ListToolbarBinding(View view) {
        // Seven is the length of the array mapBindings returns: slot 0 plus the six ids that
        // idIndexMap sends to slots 1 to 6.
        this(view, mapBindings(null, view, 7, null, idIndexMap));
    }

    // Binds the included layouts from the mapped views; absent views stay null.
    private ListToolbarBinding(View view, Object[] values) {
        // Arguments do not follow slot order: values[4] becomes itemsBinding and values[3]
        // emptyStateBinding; the direct casts of values[6] and values[5] give null for a missing
        // view and throw ClassCastException for a view of another type.
        super(null, view, values[1] != null ? ToolbarBinding.bind((View) values[1]) : null,
                values[2] != null ? SlotItemBinding.bind((View) values[2]) : null,
                (AppCompatImageButton) values[6],
                values[4] != null ? IconTextBinding.bind((View) values[4]) : null,
                values[3] != null ? ButtonRowBinding.bind((View) values[3]) : null,
                (RecyclerView) values[5]);
        ((ConstraintLayout) values[0]).setTag(null);
        // Tags the root with this binding so the data-binding library can find the binding from
        // the view later.
        setRootTag(view);
        invalidateAll();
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
            return dirtyFlags != 0;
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
    public final boolean onFieldChange(int localFieldId, Object other, int localFieldId2) {
        return false;
    }

    static {
        // Runs after idIndexMap's initializer, which comes earlier in the class, and before any
        // constructor can pass the map to mapBindings.
        idIndexMap.put(2131361811, 1);
        idIndexMap.put(2131361813, 2);
        idIndexMap.put(2131361816, 3);
        idIndexMap.put(2131361815, 4);
        idIndexMap.put(2131361817, 5);
        idIndexMap.put(2131361814, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
