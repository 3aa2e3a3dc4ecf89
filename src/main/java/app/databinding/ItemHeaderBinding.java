/*
 * Binding for a header row built from five TextCardBinding children, all forwarded unchanged to
 * the ButtonRowBinding superclass. It holds no variables and observes no fields, so its binding
 * pass only clears the dirty flags. The static table maps five view ids to slots 1 to 5, while the
 * constructor receives children that are already built.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class ItemHeaderBinding extends ButtonRowBinding {

    public static final SparseIntArray viewIdIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(2131362656, 1);
        viewIdIndex.put(2131364037, 2);
        viewIdIndex.put(2131362830, 3);
        viewIdIndex.put(2131363859, 4);
        viewIdIndex.put(2131362636, 5);
    }

    public long dirtyFlags;
    public ItemHeaderBinding(@NonNull DataBindingComponent component,
            @NonNull View root, TextCardBinding headerActionBinding, TextCardBinding itemActionBinding, TextCardBinding moreInfoActionBinding, TextCardBinding ruleActionBinding, TextCardBinding statusActionBinding) {
        super(component, root, headerActionBinding, itemActionBinding, moreInfoActionBinding, ruleActionBinding, statusActionBinding);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 0x1 where the sibling bindings use 0x2. Any nonzero value is enough for
            // hasPendingBindings to report true.
            dirtyFlags = 0x1;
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
