package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Dirty tracking for ImageTextBinding2. It passes the two images and the text in the base
 * constructor's order.
 */
public final class ImageTextItemBinding extends ImageTextBinding2 {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        ImageTextItemBinding.viewIds.put(2131362537, 1);
        ImageTextItemBinding.viewIds.put(2131362539, 2);
        ImageTextItemBinding.viewIds.put(2131362538, 3);
    }

    public ImageTextItemBinding(final androidx.databinding.c_2 c_2, final View view, final ShapeableImageView shapeableImageView, final ShapeableImageView shapeableImageView2, final MaterialTextView materialTextView) {
        super(c_2, view, shapeableImageView, shapeableImageView2, materialTextView);
    }

    @Override
    public final void m0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean p0() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            // Uses bit 1, not the bit 2 that most siblings use. m0 still clears it, because it
            // zeroes all bits.
            this.dirtyFlags = 1L;
        }
        this.v0();
    }

    @Override
    public final boolean t0(final int n, final int n2, final Object o) {
        return false;
    }
}
