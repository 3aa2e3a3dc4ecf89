/*
 * Base binding for a panel layout that combines two ConstraintLayouts, a RecyclerView for content
 * and two nested bindings, one for a toolbar and one for a slot item. Subclasses supply every
 * reference through the single constructor. It forwards the root to ViewDataBinding with zero
 * observed fields and assigns each field once, so the references stay fixed for the binding's
 * lifetime.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.header.ToolbarBinding;
import app.binding.slot.SlotItemBinding;

public abstract class AbstractPanelBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ConstraintLayout headerLayout;
    public final ConstraintLayout layoutContainer;
    public final ToolbarBinding headerBinding;
    public final RecyclerView contentRecycler;
    public final SlotItemBinding slotItem;

    public AbstractPanelBinding(DataBindingComponent component, View root, ConstraintLayout headerLayout,
                                    ConstraintLayout layoutContainer, ToolbarBinding headerBinding,
                                    RecyclerView contentRecycler, SlotItemBinding slotItem) {
        super(component, root, 0);
        this.headerLayout = headerLayout;
        this.layoutContainer = layoutContainer;
        this.headerBinding = headerBinding;
        this.contentRecycler = contentRecycler;
        this.slotItem = slotItem;
    }
}
