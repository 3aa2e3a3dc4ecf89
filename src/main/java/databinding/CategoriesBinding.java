package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.header.ToolbarBinding;
import app.binding.row.ButtonRowBinding;
import app.binding.slot.SlotItemBinding;
import app.databinding.BaseListBinding;
import app.databinding.ListBinding;

/**
 * The binding of fragment_categories (the FAQ categories screen): the same list screen as the
 * questions screen's (ListBinding), so its views are mapped by the same ids: the list, the toolbar
 * include, the error state and the empty state. The layout binds no expressions.
 */
public class CategoriesBinding extends BaseListBinding {

    public CategoriesBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 6, null, ListBinding.viewIdIndex));
    }

    private CategoriesBinding(View root, Object[] views) {
        super(views[2] != null ? ToolbarBinding.bind((View) views[2]) : null,
                views[4] != null ? SlotItemBinding.bind((View) views[4]) : null,
                views[3] != null ? ButtonRowBinding.bind((View) views[3]) : null,
                root, (ConstraintLayout) views[1], null, (RecyclerView) views[5]);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
