/*
 * Holds the views of a web content screen: a WebView, a constraint root, and three included
 * bindings for a status panel, a content holder and an error state. The view model is kept as a
 * plain Object behind setViewModel and getViewModel. Setting it does not request a rebind, and
 * nothing in the binding reads it during executeBindings.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.header.WelcomeBinding;
import app.norlavo.rules.NorlaVoRulesCoordinator;

public abstract class WebContentBinding extends ViewDataBinding {
    public final WelcomeBinding statusPanel;
    public final ConstraintLayout rootLayout;
    public final IconTextBinding contentHolder;
    public final PageToolbarBinding errorState;
    public final WebView webView;

    public WebContentBinding(DataBindingComponent component, View root,
                              WelcomeBinding panel, ConstraintLayout rootLay,
                              IconTextBinding holder, PageToolbarBinding state,
                              WebView view) {
        super(component, root, 0);
        this.statusPanel = panel;
        this.rootLayout = rootLay;
        this.contentHolder = holder;
        this.errorState = state;
        this.webView = view;
    }

    /** The layout's viewModel variable, which the fragment sets. */
    protected Object mViewModel;

    /**
     * Only stores the reference; no rebind is requested and the layout's views are not updated.
     */
    public void setViewModel(Object viewModel) {
        mViewModel = viewModel;
    }

    public Object getViewModel() {
        return mViewModel;
    }
}
