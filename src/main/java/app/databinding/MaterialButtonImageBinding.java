/*
 * Completes BaseButtonBinding with a binding that holds one pending flag and writes no view
 * values; the button, content binding and image go straight to the base constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class MaterialButtonImageBinding extends BaseButtonBinding {
    public static final SparseIntArray idIndexMap;
    public long dirtyFlags;

    public MaterialButtonImageBinding(androidx.databinding.DataBindingComponent component, View view, MaterialButton materialButton, ContentTextBinding contentTextBinding, ShapeableImageView shapeableImageView) {
        super(component, view, materialButton, contentTextBinding, shapeableImageView);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        // Maps three view ids to slots 2, 3 and 4.
        sparseIntArray.put(2131362975, 2);
        sparseIntArray.put(2131362977, 3);
        sparseIntArray.put(2131362973, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 1 where the sibling bindings use 2; hasPendingBindings only tests zero against
            // nonzero, so either value marks the binding as pending.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable field is tracked, so every change report is answered with false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id.
        return false;
    }
}
