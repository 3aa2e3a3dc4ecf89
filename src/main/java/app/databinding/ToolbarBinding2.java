/*
 * Builds a toolbar binding from an inflated root: mapBindings fills two slots, and slot 1, found
 * through viewIds, becomes the MaterialToolbar. The tag of slot 0, a LinearLayout, is cleared. The
 * root is then tagged with this binding and invalidated, which leaves dirtyFlags at 2 until
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarBinding2 extends BaseToolbarBinding {
    public static final SparseIntArray viewIds;
    /**
     * The -1 is applied after the super call but before the constructor body, which then sets the
     * flags to 2 through invalidateAll.
     */
    public long dirtyFlags = -1L;
    public ToolbarBinding2(View root) {
        this(root, mapBindings(null, root, 2, null, viewIds));
    }

    // Receives the views mapped once from the root so they can be passed to the super constructor.
    private ToolbarBinding2(View root, Object[] bindings) {
        super(null, root, (MaterialToolbar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // This call must follow the tag clear on slot 0; in the other order, the clear could
        // remove the binding tag when slot 0 is the root.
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
        viewIds.put(2131363922, 1);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
