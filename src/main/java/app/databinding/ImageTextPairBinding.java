/*
 * Completes ImageTextBinding with a binding whose whole state is one long pending flag.
 * invalidateAll sets it to 2 and requests a rebind, executeBindings sets it back to 0 without
 * touching the image or title, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ImageTextPairBinding extends ImageTextBinding {
    public static final SparseIntArray idIndexMap;
    public long dirtyFlags;

    public ImageTextPairBinding(DataBindingComponent c, View root, ConstraintLayout rootLayout, ShapeableImageView imageView, MaterialTextView titleView) {
        super(c, root, rootLayout, imageView, titleView);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        // Maps two view ids to slots 1 and 2.
        sparseIntArray.put(2131363741, 1);
        sparseIntArray.put(2131363742, 2);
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
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        // No observable fields exist, so every call answers that nothing needs rebinding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id and stores nothing.
        return false;
    }
}
