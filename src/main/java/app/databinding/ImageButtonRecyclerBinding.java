/*
 * Holds a screen's included header, footer, items and empty-state bindings, a close button and a
 * RecyclerView as public final fields, plus a view model reference kept through a getter and
 * setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.header.ToolbarBinding;
import app.binding.row.ButtonRowBinding;
import app.binding.slot.SlotItemBinding;

public abstract class ImageButtonRecyclerBinding extends ViewDataBinding {
    public final ToolbarBinding headerBinding;
    public final SlotItemBinding footerBinding;
    public final AppCompatImageButton closeButton;
    public final IconTextBinding itemsBinding;
    public final ButtonRowBinding emptyStateBinding;
    public final RecyclerView recyclerView;

    /**
     * Takes the fields as given; ListToolbarBinding passes null for any included layout whose view
     * was not found, so those fields may be null.
     */
    public ImageButtonRecyclerBinding(DataBindingComponent component, View view, ToolbarBinding headerBinding, SlotItemBinding footerBinding, AppCompatImageButton closeButton, IconTextBinding itemsBinding, ButtonRowBinding emptyStateBinding, RecyclerView recyclerView) {
        super(component, view, 0);
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.closeButton = closeButton;
        this.itemsBinding = itemsBinding;
        this.emptyStateBinding = emptyStateBinding;
        this.recyclerView = recyclerView;
    }

    /** The screen's view model (the access-history list's), as the layout's expressions read it. */
    protected Object mViewModel;

    /**
     * Null until setViewModel runs; no constructor sets it.
     */
    public Object getViewModel() {
        return mViewModel;
    }

    /**
     * Only stores the reference; it requests no rebind and notifies nothing.
     */
    public void setViewModel(Object viewModel) {
        this.mViewModel = viewModel;
    }
}
