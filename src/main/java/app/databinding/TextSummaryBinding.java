/*
 * Concrete BaseTextBinding that takes an already found title text from its caller; its only state
 * is a dirty-flag word, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public final class TextSummaryBinding extends BaseTextBinding {
    public static final SparseIntArray viewIds;
    /**
     * Defaults to 0 and is not set by the constructor, so hasPendingBindings is false until
     * invalidateAll runs.
     */
    public long dirtyFlags;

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
        viewIds.put(2131362545, 1);
    }
    public TextSummaryBinding(androidx.databinding.DataBindingComponent component, View root, MaterialTextView titleText) {
        super(component, root, titleText);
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
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
