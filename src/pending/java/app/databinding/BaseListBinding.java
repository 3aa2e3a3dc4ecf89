package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.buttons.ButtonRowBinding;
import app.binding.header.ToolbarBinding;
import app.binding.slot.SlotItemBinding;

public abstract class BaseListBinding extends h_2 {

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
            c_2 component, RecyclerView recyclerView) {
        // The superclass takes the root first and the component last, unlike the order of this
        // constructor.
        super(objectY, 0, component);
        lazyListBinding = recyclerView;

        rootLayout = constraintLayout;
        buttonRowBinding = headerContainer;
        toolbarBinding = toolbar;
        slotItemBinding = secondaryPlaceholder;
    }
}
