/*
 * Declares the views of a pull-to-refresh list screen: a SwipeRefreshLayout, a RecyclerView, a
 * second ConstraintLayout with a button-row include, a toolbar include, a shimmer placeholder
 * include and a page toolbar include. The constructor stores each reference once. inflate creates
 * the layout and its binding together through ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int variantId = 0;

    public final ConstraintLayout rootLayout;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView listView;

    public final ConstraintLayout emptyLayout;

    public final app.binding.row.ButtonRowBinding emptyBinding;

    public final app.binding.header.ToolbarBinding toolbarBinding;

    public final ShimmerPlaceholderBinding loadingBinding;

    public final PageToolbarBinding footerBinding;

    public RefreshListBinding2(androidx.databinding.DataBindingComponent component, View root, ConstraintLayout rootLayout, SwipeRefreshLayout refreshLayout, RecyclerView listView, ConstraintLayout emptyLayout, app.binding.row.ButtonRowBinding emptyBinding, app.binding.header.ToolbarBinding toolbarBinding, ShimmerPlaceholderBinding loadingBinding, PageToolbarBinding footerBinding) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.emptyLayout = emptyLayout;
        this.emptyBinding = emptyBinding;
        this.toolbarBinding = toolbarBinding;
        this.loadingBinding = loadingBinding;
        this.footerBinding = footerBinding;
    }

    /** Inflates fragment_home (the layout id the data-binding mapper maps to this binding). */
    public static RefreshListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The parent and the attach flag are passed through, so the parent supplies layout params
        // and, with attachToParent true, receives the root directly; the default
        // DataBindingComponent is used.
        return inflateInternal(inflater, 2131558514, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
