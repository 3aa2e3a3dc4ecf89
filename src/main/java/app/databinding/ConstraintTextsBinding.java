/*
 * Completes ConstraintTextBinding with a binding that keeps one pending flag and sets no view
 * values. invalidateAll marks the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, all three locking on the binding. Variables and field changes are
 * refused.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.binding.header.WelcomeBinding;

public final class ConstraintTextsBinding extends ConstraintTextBinding {
    /**
     * Pairs each listed view id with a slot index, here 2 through 8.
     */
    public static final SparseIntArray idIndexMap;
    public long dirtyFlags;

    public ConstraintTextsBinding(DataBindingComponent c, View root, WelcomeBinding binding2, ConstraintLayout rootLayout, MaterialTextView subtitleView, LayoutBinding badgeBinding, MaterialButton actionButton, MaterialTextView captionView) {
        super(c, root, binding2, rootLayout, subtitleView, badgeBinding, actionButton, captionView);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(2131362615, 2);
        sparseIntArray.put(2131363036, 3);
        sparseIntArray.put(2131363042, 4);
        sparseIntArray.put(2131363041, 5);
        sparseIntArray.put(2131364070, 6);
        sparseIntArray.put(2131363035, 7);
        sparseIntArray.put(2131363044, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the flag without writing to any view, so a rebind ends with nothing pending.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock before requestRebind, so the scheduled rebind already sees work
            // pending and hasPendingBindings returns true until executeBindings runs.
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
        // Returns false for every id, so a variable set by id is not stored.
        return false;
    }
}
