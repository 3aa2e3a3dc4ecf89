/*
 * Concrete binding that finds an image and three texts from the root, then makes the image
 * clickable. A full rebind attaches a shared ClickListener, and each click sets the view model's
 * error data to true. The constructor's invalidateAll call sets the bit that executeBindings
 * tests, so the first rebind after construction attaches the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belbetor.commonUi.dalmeVia.LegalPupUpViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.callback.ClickListener;
import app.callback.ClickListenerHandler;

public final class DalmeViaItemBinding extends DalmeViaBinding implements ClickListenerHandler {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final ClickListener clickListener;

    static {
        viewIds = new SparseIntArray();
        // Only slots 2 to 4 come from ids. Slot 1, the image, is not in this map, and the
        // constructor clears its tag just as it clears the root's.
        DalmeViaItemBinding.viewIds.put(2131363916, 2);
        DalmeViaItemBinding.viewIds.put(2131363886, 3);
        DalmeViaItemBinding.viewIds.put(2131362448, 4);
    }

    public DalmeViaItemBinding(final View view) {
        this(view, mapBindings(null, view, 5, null, DalmeViaItemBinding.viewIds));
    }

    private DalmeViaItemBinding(final View view, final Object[] array) {
        super(null, view, (ConstraintLayout) array[0], (ShapeableImageView) array[1], (MaterialTextView) array[4], (MaterialTextView) array[3], (MaterialTextView) array[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) array[0]).setTag(null);
        this.imageView.setTag(null);
        this.setRootTag(view);
        this.clickListener = new ClickListener(this, 1, 0);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset under the lock, so a concurrent invalidateAll is either
            // seen now or left for the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // the listener is attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.imageView.setOnClickListener(this.clickListener);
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
    public final void onClick(final int n) {
        // The field is read once into a local so the null check and the call use the same object;
        // the click index is ignored.
        final LegalPupUpViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.getErrorData().setValue(Boolean.TRUE);
        }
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
