/*
 * Binding for a titled-image layout whose title view, nested ContentTextBinding and thumbnail are
 * built by the caller and stored by BaseTitledImageBinding. The static table maps four view ids to
 * slots 1 to 4. With no variables or observed fields, dirtyFlags starts at 0 and only records
 * whether invalidateAll has asked for a rebind that has not yet run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class TitledImageBinding extends BaseTitledImageBinding {

    public static final SparseIntArray viewIdIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(2131362958, 1);
        viewIdIndex.put(2131363146, 2);
        viewIdIndex.put(2131362885, 3);
        viewIdIndex.put(2131362963, 4);
    }

    public long dirtyFlags;


    public TitledImageBinding(DataBindingComponent component, View root, MaterialTextView titleView,
            ContentTextBinding dataContainer, ShapeableImageView secondaryAction) {
        super(component, root, titleView, dataContainer,secondaryAction);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // After the flag is set, requestRebind lets the scheduled pass call executeBindings,
            // which resets the flags to 0.
            dirtyFlags = 0x2;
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
