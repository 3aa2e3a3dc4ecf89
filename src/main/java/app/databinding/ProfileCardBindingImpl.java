/*
 * Concrete ProfileCardBinding2 that receives views its caller has already found and passes them
 * straight to the superclass. Its only state is a dirty-flag word: invalidateAll sets it and asks
 * for a rebind, and executeBindings clears it. No variables or field changes are accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ProfileCardBindingImpl extends ProfileCardBinding2 {
    public static final SparseIntArray viewIds;
    /**
     * Starts at 0 and the constructor never invalidates, so hasPendingBindings stays false until
     * invalidateAll is called.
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
        viewIds.put(2131364004, 2);
        viewIds.put(2131362295, 3);
        viewIds.put(2131364002, 4);
        viewIds.put(2131363762, 5);
        viewIds.put(2131364003, 6);
        viewIds.put(2131364001, 7);
    }
    public ProfileCardBindingImpl(androidx.databinding.DataBindingComponent component, View root, app.binding.header.ToolbarBinding avatarBinding, app.binding.slot.SlotItemBinding toggleBinding, LinearLayout contentLayout, MaterialTextView nameText, app.binding.header.AnimationSectionBinding summaryBinding, ShapeableImageView imageView, app.binding.header.ActionsBinding actionsBinding) {
        // The parameter names differ from the superclass fields: avatarBinding lands in downTime,
        // nameText in uSlotDescription and imageView in uSlotImage.
        super(component, root, avatarBinding, toggleBinding, contentLayout, nameText, summaryBinding, imageView, actionsBinding);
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
