/*
 * Binding for a title item. The public constructor maps the root into five slots and passes two
 * text views and an image (slots 2 to 4) to TextImageItemBinding. It then binds an optional view
 * from slot 1, clears the root layout's tag, registers itself on the root and marks itself dirty.
 * It declares no variables and observes no fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemTitleBinding extends TextImageItemBinding {
    public static final SparseIntArray viewIdIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        // Only slots 2 to 4 come from this id table. Slot 0 is read as the root layout, and slot 1
        // is read in the constructor and may be null.
        sparseIntArray.put(2131362152, 2);
        viewIdIndex.put(2131362153, 3);
        viewIdIndex.put(2131362154, 4);
    }

    public long dirtyFlags = -1;

    public ItemTitleBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 5, null, viewIdIndex));
    }

    private ItemTitleBinding(View root, Object[] bindings) {
        super(null, root, (MaterialTextView) bindings[2], (MaterialTextView) bindings[3],
                (ShapeableImageView) bindings[4]);
        Object value = bindings[1];
        // Slot 1 may be empty, so SingularApi.bind is called only when a view was mapped there.
        if (value != null) {
            SingularApi.bind((View) value);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
