/*
 * Holds a refreshable list screen's views and included bindings as public final fields, along with
 * a view model reference kept through a setter and getter. The static inflate method builds the
 * layout through the base class with the default component, and the constructor stores what it
 * receives.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.header.ToolbarBinding;
import app.binding.row.ButtonRowBinding;
import app.norlavo.rules.NorlaVoRulesCoordinator;

public abstract class SwipeRefreshBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView listView;
    public final LayoutBinding toolbarBinding;
    public final ConstraintLayout contentLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout footerLayout;
    public final ButtonRowBinding progressBinding;
    public final ToolbarBinding headerBinding;
    public final ShimmerPlaceholderBinding filterBinding;
    public final PageToolbarBinding sortBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters come in a different order from the fields, with the component ninth; several
     * share a type, such as the two ConstraintLayouts, so swapped arguments still compile.
     */
    public SwipeRefreshBinding(ToolbarBinding headerBinding, PageToolbarBinding sortBinding, LayoutBinding toolbarBinding,
                               ShimmerPlaceholderBinding filterBinding, ButtonRowBinding progressBinding, View view, ConstraintLayout contentLayout,
                               ConstraintLayout footerLayout, DataBindingComponent component, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(component, view, 0);
        this.refreshLayout = refreshLayout;
        this.footerLayout = footerLayout;
        this.progressBinding = progressBinding;
        this.headerBinding = headerBinding;
        this.filterBinding = filterBinding;
        this.sortBinding = sortBinding;
        this.contentLayout = contentLayout;
        this.toolbarBinding = toolbarBinding;
        // The recyclerView parameter is stored as listView.
        this.listView = recyclerView;
    }

    /** Inflates fragment_slots (the layout id the data-binding mapper maps to this binding). */
    public static SwipeRefreshBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Passes the default DataBindingComponent from DataBindingUtil, so binding adapters come
        // from whatever default component is set, if any.
        return inflateInternal(inflater, 2131558535, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** The layout's viewModel variable, which the fragment sets. */
    protected Object mViewModel;

    /**
     * Stores the reference without requesting a rebind; SwipeRefreshListBinding.setVariable
     * refuses every id, so this setter is how the field gets a value.
     */
    public void setViewModel(Object viewModel) {
        mViewModel = viewModel;
    }

    public Object getViewModel() {
        return mViewModel;
    }
}
