/*
 * Concrete binding for a bar layout with one action button and an optional included update
 * section. Both are found from the root through mapBindings and handed to ButtonBarBinding. Its
 * rebind cycle has nothing to bind, so it only sets and clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.holder.ActivityHolder;

public final class ButtonRowBinding2 extends ButtonBarBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // The ids take slots 1 to 4 and slot 0 holds the root, so the constructor requests 5
        // slots; slot 4 becomes the action button.
        viewIds = new SparseIntArray();
        ButtonRowBinding2.viewIds.put(2131364021, 1);
        ButtonRowBinding2.viewIds.put(2131364025, 2);
        ButtonRowBinding2.viewIds.put(2131364019, 3);
        ButtonRowBinding2.viewIds.put(2131364020, 4);
    }

    public ButtonRowBinding2(final View view) {
        this(view, mapBindings(null, view, 5, null, ButtonRowBinding2.viewIds));
    }

    private ButtonRowBinding2(final View view, final Object[] array) {
        super(null, view, (ConstraintLayout) array[0], (MaterialButton) array[4], array[1] != null ? ActivityHolder.bindUpdateSection((View) array[1]) : null);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) array[0]).setTag(null);
        // Registers this binding on the root view, once the root's own tag has been cleared on the
        // line above.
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
