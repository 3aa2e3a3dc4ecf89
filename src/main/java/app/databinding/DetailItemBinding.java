/*
 * Concrete detail binding that takes its views ready-made from the caller instead of looking them
 * up. No constructor here calls invalidateAll, so dirtyFlags starts at Java's default 0 and
 * hasPendingBindings reports false until something invalidates the binding. A rebind then only
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.holder.TaggedHolder;

public final class DetailItemBinding extends DetailBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Maps eight view ids to slots 1 through 8 for a mapBindings lookup.
        DetailItemBinding.viewIds.put(2131363941, 1);
        DetailItemBinding.viewIds.put(2131363921, 2);
        DetailItemBinding.viewIds.put(2131363920, 3);
        DetailItemBinding.viewIds.put(2131363942, 4);
        DetailItemBinding.viewIds.put(2131363936, 5);
        DetailItemBinding.viewIds.put(2131363935, 6);
        DetailItemBinding.viewIds.put(2131363938, 7);
        DetailItemBinding.viewIds.put(2131363939, 8);
    }

    public DetailItemBinding(final androidx.databinding.DataBindingComponent c_2, final View view, final MaterialTextView materialTextView, final MaterialTextView materialTextView2, final ShapeableImageView shapeableImageView, final ShapeableImageView shapeableImageView2, final ShapeableImageView shapeableImageView3, final TaggedHolder taggedHolder, final MaterialTextView materialTextView3) {
        super(c_2, view, materialTextView, materialTextView2, shapeableImageView, shapeableImageView2, shapeableImageView3, taggedHolder, materialTextView3);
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
            // Uses 1 as its all-dirty value, where several sibling bindings use 2; any nonzero
            // value makes hasPendingBindings true.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
