/*
 * Concrete PlayerBinding for a screen with a media3 PlayerView and a shaped image, both found from
 * the root through mapBindings. Nothing is bound from variables, so after construction the binding
 * only sets and clears its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.google.android.material.imageview.ShapeableImageView;

public final class PlayerActivityBinding extends PlayerBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // The ids fill slots 1 to 3 and slot 0 is the root, hence the 4 slots requested; slot 3 is
        // the player view and slot 2 the image.
        PlayerActivityBinding.viewIds.put(2131364071, 1);
        PlayerActivityBinding.viewIds.put(2131364069, 2);
        PlayerActivityBinding.viewIds.put(2131362940, 3);
    }

    public PlayerActivityBinding(final View view) {
        this(view, mapBindings(null, view, 4, null, PlayerActivityBinding.viewIds));
    }

    private PlayerActivityBinding(final View view, final Object[] array) {
        super(null, view, (PlayerView) array[3], (ShapeableImageView) array[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) array[0]).setTag(null);
        // Slot 0 must be a ConstraintLayout for the cast above. Its tag is cleared before this
        // binding is registered on the root view.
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
