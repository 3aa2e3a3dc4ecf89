package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;

/**
 * Nothing to bind. The flags exist only so that p0 reports the first pass.
 */
public final class SimpleLayoutBindingImpl extends SimpleLayoutBinding {

    public static final SparseIntArray viewIdIndexes;

    public long pendingFlags;

    static {
        viewIdIndexes = new SparseIntArray();
        // Slot 0 is left for the root view.
        viewIdIndexes.put(2131363741, 1);
        viewIdIndexes.put(2131363742, 2);
    }

    public SimpleLayoutBindingImpl(c_2 bindingComponent, View rootRef,
                                    ConstraintLayout layout) {
        super(bindingComponent, rootRef, layout);
    }
    @Override
    public final void m0() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }
    @Override
    public final boolean p0() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }
    @Override
    public final void q0() {
        synchronized (this) {
            // 1 is only a nonzero marker, and m0 resets it.
            this.pendingFlags = 1L;
        }
        v0();
    }
    @Override
    public final boolean t0(int localFieldId, int fieldId, Object object) {
        // No observed fields, so every change callback is ignored.
        return false;
    }
}
