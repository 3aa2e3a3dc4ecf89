package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;

import com.google.android.material.textview.MaterialTextView;

import header.ButtonRowBinding;

/**
 * No bound expressions here. m0 only clears the flags.
 */
public final class MessageBindingImpl extends MessageBinding {

    public static final SparseIntArray viewIdIndexes;

    public long pendingFlags;

    static {
        viewIdIndexes = new SparseIntArray();
        // Slot 0 is left for the root view.
        viewIdIndexes.put(2131363114, 1);
        viewIdIndexes.put(2131363113, 2);
    }

    public MessageBindingImpl(ButtonRowBinding headerBinding, View rootRef, ConstraintLayout rootLayout, c_2 bindingComponent, MaterialTextView messageText) {
        super(headerBinding, rootRef, rootLayout, bindingComponent, messageText);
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
            // Nonzero so that p0 reports one pending pass until m0 runs.
            this.pendingFlags = 2L;
        }
        v0();
    }

    @Override
    public final boolean t0(int localFieldId, int fieldId, Object object) {
        // No observed fields, so every change callback is ignored.
        return false;
    }
}
