/*
 * Concrete card binding that adds the dirty-flag bookkeeping ViewDataBinding requires but binds no
 * variables. invalidateAll marks the binding dirty and asks for a rebind, executeBindings clears
 * the flag, and hasPendingBindings reports whether that clear is still outstanding. The views
 * arrive ready-made through the constructor rather than being mapped here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class CardBinding2 extends AbstractCardBinding {

    /**
     * A nonzero value means a rebind is pending; every method of this class that touches it holds
     * this object's monitor.
     */
    public long dirtyFlags;

    /**
     * Maps each listed view id to a slot index from 1 through 7.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362793, 1);
        viewIds.put(2131362802, 2);
        viewIds.put(2131362799, 3);
        viewIds.put(2131362803, 4);
        viewIds.put(2131362801, 5);
        viewIds.put(2131362800, 6);
        viewIds.put(2131362798, 7);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so no change ever calls for a rebind.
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
        // Schedules executeBindings, which resets dirtyFlags to 0; until then hasPendingBindings
        // returns true because 2 != 0.
        requestRebind();
    }

    public CardBinding2(DataBindingComponent component, View view, ShapeableImageView shapeableImageView,
                 MaterialButton materialButton, MaterialTextView materialTextView,
                 MaterialTextView materialTextView2, MaterialTextView materialTextView3,
                 ShapeableImageView shapeableImageView2, MaterialTextView materialTextView4) {
        super(component, view, shapeableImageView, materialButton, materialTextView, materialTextView2, materialTextView3, shapeableImageView2, materialTextView4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
