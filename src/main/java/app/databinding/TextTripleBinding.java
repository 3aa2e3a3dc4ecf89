/*
 * Completes TextOnlyBinding with a pending flag and no view writes: invalidateAll marks it and
 * asks for a rebind, executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class TextTripleBinding extends TextOnlyBinding {
    public static final SparseIntArray idIndexMap;
    public long dirtyFlags;

    public TextTripleBinding(DataBindingComponent c, View root, MaterialTextView labelView) {
        super(c, root, labelView);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        // Three view ids mapped to slots 1 to 3.
        sparseIntArray.put(2131362988, 1);
        sparseIntArray.put(2131362993, 2);
        sparseIntArray.put(2131362410, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The label view is not written here; only the flag is reset.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Example: invalidateAll leaves 2, so this returns true until executeBindings sets 0.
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
        // Refuses every variable id; nothing is stored.
        return false;
    }
}
