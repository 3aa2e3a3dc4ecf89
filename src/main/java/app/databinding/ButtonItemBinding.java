/*
 * Concrete binding for a layout with an image, an action button and an optional included update
 * section. It finds those views from the inflated root through mapBindings and hands them to
 * ShapeButtonBinding. Nothing is bound from variables, so its rebind cycle only sets and clears a
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.holder.ActivityHolder;

public final class ButtonItemBinding extends ShapeButtonBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Maps each view id to its slot in the mapBindings result. The ids take slots 1 to 5 and
        // slot 0 is the root, which is why the constructor asks for 6 slots.
        viewIds = new SparseIntArray();
        ButtonItemBinding.viewIds.put(2131364021, 1);
        ButtonItemBinding.viewIds.put(2131364025, 2);
        ButtonItemBinding.viewIds.put(2131363972, 3);
        ButtonItemBinding.viewIds.put(2131364019, 4);
        ButtonItemBinding.viewIds.put(2131364020, 5);
    }

    public ButtonItemBinding(final View view) {
        this(view, mapBindings(null, view, 6, null, ButtonItemBinding.viewIds));
    }

    private ButtonItemBinding(final View view, final Object[] array) {
        // Slot 1 is optional: when the included view is absent, the included binding is null
        // rather than an exception.
        super(null, view, (ConstraintLayout) array[0], (ShapeableImageView) array[3], (MaterialButton) array[5], array[1] != null ? ActivityHolder.bindUpdateSection((View) array[1]) : null);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
