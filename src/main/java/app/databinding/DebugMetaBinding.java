package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.holder.ActivityHolder;
import app.binding.header.ToolbarBinding;
import app.binding.slot.SlotItemBinding;

public abstract class DebugMetaBinding extends ViewDataBinding {
    public final ActivityHolder metaBinding;
    public final ConstraintLayout rootLayout;
    /**
     * The type is fully qualified because the simple name DataBindingComponent already refers to the imported
     * androidx.databinding type.
     */
    public final app.binding.header.ToolbarBinding debugMetaView;
    public final ToolbarBinding stackBinding;
    public final SlotItemBinding threadBinding;

    /**
     * All five fields are final and stored without null checks.
     */
    public DebugMetaBinding(DataBindingComponent component, View view, ActivityHolder metaBinding, ConstraintLayout rootLayout, app.binding.header.ToolbarBinding debugMetaView, ToolbarBinding stackBinding, SlotItemBinding threadBinding) {
        super(component, view, 0);
        this.metaBinding = metaBinding;
        this.rootLayout = rootLayout;
        this.debugMetaView = debugMetaView;
        this.stackBinding = stackBinding;
        this.threadBinding = threadBinding;
    }

    /*
     * The self-suspension screen's sections by the names its handlers read: the no-internet
     * section (its retry button reloads), the blocked-connection section and the date choice.
     */
    public ToolbarBinding getSelfSuspensionNoInternetLayout() {
        return stackBinding;
    }

    public app.binding.header.ToolbarBinding getSelfSuspensionBlockConnLayout() {
        return debugMetaView;
    }

    public ActivityHolder getSelfSuspensionSelectDateLayout() {
        return metaBinding;
    }

    /** The screen's view model, which the layout's expressions read. */
    private Object viewModel;

    public Object getViewModel() {
        return viewModel;
    }

    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
    }
}
