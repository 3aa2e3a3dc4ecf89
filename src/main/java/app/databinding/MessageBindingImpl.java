/*
 * A concrete binding for the message layout that only forwards its views to the base class. With
 * no variables and no observed fields, a rebind does nothing except clear the dirty bits that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import app.binding.row.ButtonRowBinding;

public final class MessageBindingImpl extends MessageBinding {

    /**
     * Two child ids paired with slots 1 and 2; the constructor receives its views directly.
     */
    public static final SparseIntArray viewIdIndexes;

    public long pendingFlags;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131363114, 1);
        viewIdIndexes.put(2131363113, 2);
    }

    public MessageBindingImpl(ButtonRowBinding headerBinding, View rootRef, ConstraintLayout rootLayout, DataBindingComponent bindingComponent, MaterialTextView messageText) {
        // Arguments are passed in MessageBinding's order, not the base class's order.
        super(headerBinding, rootRef, rootLayout, bindingComponent, messageText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // executeBindings tests no bit, so this value only keeps hasPendingBindings true until
            // the scheduled pass clears it.
            this.pendingFlags = 2L;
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
