/*
 * Completes the card item binding with no expressions to evaluate: a rebind only resets the
 * dirty-flag word. invalidateAll() sets that word, executeBindings() clears it, and
 * hasPendingBindings() reports whether it is nonzero in between, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CardItemBindingImpl extends CardItemBinding {
    /**
     * Keyed by view resource id and valued by slot index 1 to 8, in the map form that mapBindings
     * takes.
     */
    public static final SparseIntArray sViewIdsMap = new SparseIntArray();
    public long dirtyFlags = 0;

    static {
        sViewIdsMap.put(2131362794, 1);
        sViewIdsMap.put(2131362811, 2);
        sViewIdsMap.put(2131362819, 3);
        sViewIdsMap.put(2131362820, 4);
        sViewIdsMap.put(2131362795, 5);
        sViewIdsMap.put(2131362816, 6);
        sViewIdsMap.put(2131362797, 7);
        sViewIdsMap.put(2131362796, 8);
    }

    /**
     * The views are passed in already found, so no slot array is read and invalidateAll() isn't called. p0()
     * stays false until invalidateAll() runs.
     */
    public CardItemBindingImpl(DataBindingComponent bindingScope, View rootView, CardView cardRootView,
        MaterialTextView titleView, ConstraintLayout layoutView, CircleImageView avatarView,
        MaterialTextView primaryView, MaterialTextView secondaryView) {
        super(bindingScope, rootView, cardRootView, titleView, layoutView, avatarView, primaryView, secondaryView);
    }

    @Override
    public final void executeBindings() {
        // Locking on this, as invalidateAll() and hasPendingBindings() do, means one thread at a
        // time reads or writes the flag word.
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
        // Called outside the lock; it asks the base class to run executeBindings() later rather
        // than running it here.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object fieldValue, int changeId) {
        // Returns false for every field id: nothing is registered for observation, so no change
        // marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, so the layout declares no variable this binding accepts.
        return false;
    }
}
