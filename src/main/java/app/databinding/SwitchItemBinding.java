/*
 * Concrete SwitchRowBinding that takes a shaped image, a SwitchMaterial and a text from its caller
 * and binds nothing from variables. Its constructor does not invalidate, so dirtyFlags starts at 0
 * until invalidateAll sets it to 1 and schedules a rebind, which clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class SwitchItemBinding extends SwitchRowBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Maps three view ids to slots 1 through 3.
        SwitchItemBinding.viewIds.put(2131364063, 1);
        SwitchItemBinding.viewIds.put(2131364065, 2);
        SwitchItemBinding.viewIds.put(2131364064, 3);
    }

    public SwitchItemBinding(final androidx.databinding.DataBindingComponent c_2, final View view, final ShapeableImageView shapeableImageView, final SwitchMaterial switchMaterial, final MaterialTextView materialTextView) {
        super(c_2, view, shapeableImageView, switchMaterial, materialTextView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        // Returns false because no observable field is registered, so no field change leads to a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
