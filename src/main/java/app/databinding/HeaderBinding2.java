/*
 * Builds a header binding directly from an inflated root view. mapBindings walks the view tree
 * once into a six-slot array. The private constructor then wraps the toolbar and slot views in
 * their own bindings, casts the rest, tags the root and marks everything dirty. Dirty-flag
 * handling matches the other bindings here, and no variables are accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.header.ToolbarBinding;
import app.binding.slot.SlotItemBinding;

public final class HeaderBinding2 extends AbstractHeaderBinding {

    /**
     * Starts at -1, so the binding reads as pending from construction; the constructor's
     * invalidateAll then sets it to 2.
     */
    public long dirtyFlags = -1L;

    /**
     * Slots 2 to 5 are filled from these view ids; slots 0 and 1 hold the LinearLayout and
     * ConstraintLayout that the private constructor reads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362063, 2);
        viewIds.put(2131362070, 3);
        viewIds.put(2131362069, 4);
        viewIds.put(2131362068, 5);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public HeaderBinding2(View view) {
        // The array is sized 6, so indexes 0 to 5 used by the private constructor are all in
        // range.
        this(view, mapBindings(null, view, 6, null, viewIds));
    }

    // Takes the views mapped from the root so they are looked up only once.
    private HeaderBinding2(View view, Object[] bindings) {
        // A missing toolbar or slot view yields a null nested binding instead of a failed bind
        // call.
        super(null, view,
                bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null,
                (MaterialTextView) bindings[5],
                (ShapeableImageView) bindings[4],
                bindings[3] != null ? SlotItemBinding.bind((View) bindings[3]) : null,
                (LinearLayout) bindings[0]);
        // Clears the data binding tags on the wrapper and the ConstraintLayout now that they are
        // mapped; setRootTag then records this binding on the root view.
        wrapper.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
