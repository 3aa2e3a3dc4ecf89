/*
 * Completes LayoutViewModelBinding with a binding that tracks only whether a rebind is pending.
 * The flag is 0 at construction, 2 after invalidateAll and 0 again after executeBindings, which
 * writes no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.norlavo.rules.NorlaVoRulesCoordinator;

public final class SingleItemBinding extends LayoutViewModelBinding {
    public static final SparseIntArray idIndexMap;
    public long dirtyFlags;

    public SingleItemBinding(DataBindingComponent c, View root, ConstraintLayout rootLayout, NorlaVoRulesCoordinator itemBinding) {
        super(c, root, rootLayout, itemBinding);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        // A single view id mapped to slot 1.
        sparseIntArray.put(2131363050, 1);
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
            // True after invalidateAll until the next executeBindings clears the flag.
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
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    /** The layout binds no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
