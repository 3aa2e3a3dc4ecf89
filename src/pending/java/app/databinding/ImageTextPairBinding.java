package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ImageTextPairBinding extends ImageTextBinding {
    public static final SparseIntArray idIndexMap;
    /**
     * This is zero after construction because the constructor does not call q0.
     */
    public long dirtyFlags;

    public ImageTextPairBinding(c_2 c, View root, ConstraintLayout rootLayout, ShapeableImageView imageView, MaterialTextView titleView) {
        super(c, root, rootLayout, imageView, titleView);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        // Two keys map to slots 1 and 2. Slot 0 is not mapped.
        sparseIntArray.put(2131363741, 1);
        sparseIntArray.put(2131363742, 2);
    }

    @Override
    public final void m0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean p0() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // The lock is released before v0 runs.
        v0();
    }

    /**
     * This always returns false, whatever the arguments.
     */
    @Override
    public final boolean t0(int i, int i1, Object obj) {
        return false;
    }
}
