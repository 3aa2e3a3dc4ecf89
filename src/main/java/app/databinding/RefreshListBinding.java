/*
 * Binds a pull-to-refresh list screen: a swipe refresh layout around a recycler view, two
 * constraint containers and five included bindings for the header, error, empty, loading and
 * status parts. A static inflate builds the binding from a fixed layout id. The view model is kept
 * in a plain field that a setter writes and a getter reads.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.row.ButtonRowBinding;
import app.binding.header.ToolbarBinding;
import app.norlavo.rules.NorlaVoRulesCoordinator;

public abstract class RefreshListBinding extends ViewDataBinding {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public final ConstraintLayout contentLayout;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  public final LayoutBinding emptyState;

  public final ConstraintLayout footerLayout;

  public final ButtonRowBinding statusView;

  public final ToolbarBinding headerBinding;

  public final ShimmerPlaceholderBinding loaderView;

  public final PageToolbarBinding errorView;

  /**
   * The parameters are ordered differently from the fields, starting with headerBinding and ending
   * with refreshLayout, so callers must pass them by position in exactly this order.
   */
  public RefreshListBinding(ToolbarBinding headerBinding,
      PageToolbarBinding errorView, LayoutBinding emptyState,
      ShimmerPlaceholderBinding loaderView, ButtonRowBinding statusView, View root_,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout, DataBindingComponent bindingComponent,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(bindingComponent, root_, 0);
    this.contentLayout=contentLayout;
    this.refreshLayout=refreshLayout;
    this.recyclerView=recyclerView;
    this.emptyState=emptyState;
    this.footerLayout=footerLayout;
    this.statusView=statusView;
    this.headerBinding=headerBinding;
    this.loaderView=loaderView;
    this.errorView=errorView;
  }

    /** Inflates fragment_casino (the layout id the data-binding mapper maps to this binding). */
    public static RefreshListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The literal is a resource id, so it matches only while that layout keeps the same
        // generated id. The default data binding component is passed along.
        return inflateInternal(inflater, 2131558508, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** The layout's viewModel variable, which the fragment sets. */
    protected Object mViewModel;

    public void setViewModel(Object viewModel) {
        // Only stores the value; no rebind is requested.
        mViewModel = viewModel;
    }

    public Object getViewModel() {
        return mViewModel;
    }
}
