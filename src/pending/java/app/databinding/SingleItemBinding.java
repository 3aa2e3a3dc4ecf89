package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;

import app.norlavo.rules.NorlaVoRulesCoordinator;

public final class SingleItemBinding extends LayoutViewModelBinding {
    public static final SparseIntArray idIndexMap;
    /**
     * This starts at 0. q0 sets it to 2 and m0 clears it, both under the instance lock.
     */
    public long dirtyFlags;

    public SingleItemBinding(c_2 c, View root, ConstraintLayout rootLayout, NorlaVoRulesCoordinator itemBinding) {
        super(c, root, rootLayout, itemBinding);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        // A single key is mapped, to slot 1.
        sparseIntArray.put(2131363050, 1);
    }

    @Override
    public final void m0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean p0() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        v0();
    }

    /**
     * This returns false for every input, so no field change is handled.
     */
    @Override
    public final boolean t0(int i, int i1, Object obj) {
        return false;
    }
}
