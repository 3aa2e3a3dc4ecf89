package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * Only tracks dirty state. The image, switch and text view references are held by SwitchRowBinding
 * and passed through unchanged.
 */
public final class SwitchItemBinding extends SwitchRowBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Maps each view id to a slot from 1 to 3. Slot 0 has no entry.
        SwitchItemBinding.viewIds.put(2131364063, 1);
        SwitchItemBinding.viewIds.put(2131364065, 2);
        SwitchItemBinding.viewIds.put(2131364064, 3);
    }

    public SwitchItemBinding(final androidx.databinding.c_2 c_2, final View view, final ShapeableImageView shapeableImageView, final SwitchMaterial switchMaterial, final MaterialTextView materialTextView) {
        super(c_2, view, shapeableImageView, switchMaterial, materialTextView);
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
            // Bit 1 marks everything pending. v0 is called after the lock is released, so it never
            // runs while holding it.
            this.dirtyFlags = 1L;
        }
        this.v0();
    }

    @Override
    public final boolean t0(final int n, final int n2, final Object o) {
        // Always returns false, whatever the arguments.
        return false;
    }
}
