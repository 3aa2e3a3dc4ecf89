/*
 * Finds the radio group layout's views, hands them to the base binding and has no expressions to
 * apply. A rebind only clears a dirty word that invalidateAll() sets to 2, all under the object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

public final class RadioGroupBindingImpl extends RadioGroupBinding {
    /**
     * Maps five view ids to slots 1 to 5; slot 0, the root layout, is found by its binding tag
     * instead.
     */
    public static final SparseIntArray sViewIdsMap = new SparseIntArray();
    /**
     * invalidateAll() overwrites this with 2 at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        sViewIdsMap.put(2131362997, 1);
        sViewIdsMap.put(2131362258, 2);
        sViewIdsMap.put(2131362131, 3);
        sViewIdsMap.put(2131362132, 4);
        sViewIdsMap.put(2131362133, 5);
    }

    public RadioGroupBindingImpl(View rootView) {
        this(rootView, mapBindings(null, rootView, 6, null, sViewIdsMap));
    }

    private RadioGroupBindingImpl(View rootView, Object[] boundChildViews) {
        // Slot 2 is the group, and slots 3 to 5 are the three choices, passed in that order as the
        // first to third option.
        super(
            null,
            rootView,
            (MaterialRadioButton) boundChildViews[3],
            (MaterialRadioButton) boundChildViews[4],
            (MaterialRadioButton) boundChildViews[5],
            (RadioGroup) boundChildViews[2]
        );
        MaterialTextView titleView = (MaterialTextView) boundChildViews[1];
        ((ConstraintLayout) boundChildViews[0]).setTag(null);
        // Runs after the root's binding tag is cleared; the invalidateAll() call that follows
        // requests the first rebind.
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object fieldValue, int changeId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
