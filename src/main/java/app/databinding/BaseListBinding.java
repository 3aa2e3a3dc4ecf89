package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.row.ButtonRowBinding;
import app.binding.header.ToolbarBinding;
import app.binding.slot.SlotItemBinding;

public abstract class BaseListBinding extends ViewDataBinding {

    public final RecyclerView lazyListBinding;
    public final ConstraintLayout rootLayout;
    public final ButtonRowBinding buttonRowBinding;
    public final ToolbarBinding toolbarBinding;
    public final SlotItemBinding slotItemBinding;

    /**
     * The root view goes to the superclass. The other arguments are kept in public final fields,
     * so they cannot change after construction.
     */
    public BaseListBinding(ToolbarBinding toolbar,
            SlotItemBinding secondaryPlaceholder, ButtonRowBinding headerContainer,
            View objectY, ConstraintLayout constraintLayout,
            DataBindingComponent component, RecyclerView recyclerView) {
        // The superclass takes the root first and the component last, unlike the order of this
        // constructor.
        super(component, objectY, 0);
        lazyListBinding = recyclerView;

        rootLayout = constraintLayout;
        buttonRowBinding = headerContainer;
        toolbarBinding = toolbar;
        slotItemBinding = secondaryPlaceholder;
    }

    /*
     * The questions (and categories) screen's views by the names it reads them: the questions list, the toolbar
     * include, the error state (the header include) and the empty state (the button row include).
     */
    public RecyclerView getQuestionRecycler() {
        return lazyListBinding;
    }

    /** The FAQ categories screen reads the same layout shape, its list under this name. */
    public RecyclerView getCategoriesRecycler() {
        return lazyListBinding;
    }

    public SlotItemBinding getIncludedToolbar() {
        return slotItemBinding;
    }

    public ToolbarBinding getIncludedErrorStateWidget() {
        return toolbarBinding;
    }

    public ButtonRowBinding getIncludedEmptyStateWidget() {
        return buttonRowBinding;
    }
}
