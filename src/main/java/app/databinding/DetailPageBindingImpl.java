/*
 * Builds a DetailPageBinding from an inflated root in one pass. mapBindings fills twelve slots,
 * and the private constructor casts or binds each slot into the superclass fields. It then clears
 * the tags of the two layouts, tags the root and invalidates. No variables or observables exist,
 * so dirtyFlags is the only state and executeBindings just resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

public final class DetailPageBindingImpl extends DetailPageBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    public DetailPageBindingImpl(View root) {
        this(root, mapBindings(null, root, 12, null, viewIds));
    }

    // Receives the views mapped once from the root so they can be passed to the super constructor.
    private DetailPageBindingImpl(View root, Object[] bindings) {
        // Slot 0 becomes footerLayout and slot 1 becomes contentLayout; slots 2 to 11 come from
        // viewIds. The includes in slots 2, 3 and 4 are bound only if their view was found, and
        // are otherwise null.
        super(
                null, root, (LinearLayoutCompat) bindings[10], (bindings[4] != null) ? LayoutBinding.bind((View) bindings[4]) : null, (ShapeableImageView) bindings[6], (ConstraintLayout) bindings[1], (ShapeableImageView) bindings[9], (ShapeableImageView) bindings[7], (bindings[2] != null) ? app.binding.row.ButtonRowBinding.bind((View) bindings[2]) : null, (bindings[3] != null) ? app.binding.header.ToolbarBinding.bind((View) bindings[3]) : null, (ConstraintLayout) bindings[0], (ShapeableImageView) bindings[8], (MaterialToolbar) bindings[5], (WebView) bindings[11]);
        // These tags must be cleared before setRootTag tags the root with this binding; in the
        // reverse order, that tag could be wiped if root is one of these layouts.
        contentLayout.setTag(null);
        footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131363759, 2);
        viewIds.put(2131363761, 3);
        viewIds.put(2131363752, 4);
        viewIds.put(2131363766, 5);
        viewIds.put(2131363753, 6);
        viewIds.put(2131363758, 7);
        viewIds.put(2131363765, 8);
        viewIds.put(2131363755, 9);
        viewIds.put(2131362485, 10);
        viewIds.put(2131364012, 11);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
