/*
 * Concrete binding for the image-text row that receives its views from the caller and binds
 * nothing from variables. Its constructor does not call invalidateAll, so dirtyFlags starts at 0.
 * invalidateAll sets it to 1 and schedules a rebind, and executeBindings clears it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ImageTextItemBinding extends ImageTextBinding2 {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Maps three view ids to slots 1 through 3 for a mapBindings lookup.
        ImageTextItemBinding.viewIds.put(2131362537, 1);
        ImageTextItemBinding.viewIds.put(2131362539, 2);
        ImageTextItemBinding.viewIds.put(2131362538, 3);
    }

    public ImageTextItemBinding(final androidx.databinding.DataBindingComponent c_2, final View view, final ShapeableImageView shapeableImageView, final ShapeableImageView shapeableImageView2, final MaterialTextView materialTextView) {
        super(c_2, view, shapeableImageView, shapeableImageView2, materialTextView);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the data-binding runtime that this layout has no variable with the
        // given id.
        return false;
    }
}
