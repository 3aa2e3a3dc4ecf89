/*
 * Concrete ContentListBinding that finds its views once from an inflated root and keeps a
 * dirty-flag word. The public constructor maps the views into nine slots. The private one binds
 * each include and hands every view to the superclass, then clears layout tags, tags the root and
 * schedules a rebind. No variables or observable fields exist, so executeBindings only clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ContentListBindingImpl extends ContentListBinding {
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1 with all bits set, so bindings count as pending until the first
     * executeBindings; invalidateAll in the constructor then sets it to 2.
     */
    public long dirtyFlags = -1L;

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
        viewIds.put(2131363098, 2);
        viewIds.put(2131363095, 3);
        viewIds.put(2131363094, 4);
        viewIds.put(2131362487, 5);
        viewIds.put(2131362486, 6);
        viewIds.put(2131363003, 7);
        viewIds.put(2131363097, 8);
    }
    public ContentListBindingImpl(View root) {
        this(root, mapBindings(null, root, 9, null, viewIds));
    }

    // Receives the views mapped once from the root so they can be passed to the super constructor.
    private ContentListBindingImpl(View root, Object[] bindings) {
        // Slot 2 goes second as searchToolbar and slot 6 goes first as headerBinding; an include
        // whose view was not found stays null instead of throwing.
        super(
                (bindings[6] != null) ? app.binding.header.ToolbarBinding.bind((View) bindings[6]) : null, (bindings[2] != null) ? app.holder.ActivityHolder.bind((View) bindings[2]) : null, (bindings[5] != null) ? LayoutBinding.bind((View) bindings[5]) : null, (bindings[4] != null) ? IconTextBinding.bind((View) bindings[4]) : null, (bindings[3] != null) ? app.binding.row.ButtonRowBinding.bind((View) bindings[3]) : null, root, (AppCompatTextView) bindings[7], (ConstraintLayout) bindings[1], null, (RecyclerView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
