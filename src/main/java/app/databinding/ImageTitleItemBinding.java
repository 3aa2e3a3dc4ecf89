/*
 * Concrete image-and-title item binding that implements the ViewDataBinding bookkeeping without
 * binding any data. invalidateAll sets dirtyFlags to 2 and requests a rebind, executeBindings
 * resets it to 0, and hasPendingBindings reports true in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ImageTitleItemBinding extends AbstractImageTitleBinding {

    public long dirtyFlags;

    /**
     * Gives slot indexes 1 and 2 to two view ids.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362600, 1);
        viewIds.put(2131362601, 2);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Always false, since with no observed fields there is nothing to react to.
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

    public ImageTitleItemBinding(DataBindingComponent component, View view, ShapeableImageView imageView, MaterialTextView textView) {
        super(component, view, imageView, textView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so callers see each one as unhandled.
        return false;
    }
}
