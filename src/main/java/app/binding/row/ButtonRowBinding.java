package app.binding.row;

import android.view.View;
import android.widget.TextView;

import com.belbetor.R;

import androidx.viewbinding.ViewBinding;

import java.util.Arrays;

/**
 * View binding of an included layout (a row of buttons). The variant records which layout or factory built it;
 * every variant has the same root, and views holds the looked-up children in the builder's order.
 */
public final class ButtonRowBinding implements ViewBinding {
    public final int variant;

    public final View root;

    public final Object[] views;

    /**
     * The children by the names their readers use: in the search summary, its button and its layout.
     */
    public final Object actionButton;

    public final Object summaryLayout;

    public ButtonRowBinding(int variant, View root, Object... views) {
        this.variant = variant;
        this.root = root;
        this.views = views;
        this.actionButton = views.length > 0 ? views[0] : null;
        this.summaryLayout = views.length > 1 ? views[1] : null;
    }

    /**
     * The children first and the variant last, the order in which the binders build it.
     */
    public ButtonRowBinding(View root, Object... viewsAndVariant) {
        this((Integer) viewsAndVariant[viewsAndVariant.length - 1], root,
                Arrays.copyOf(viewsAndVariant, viewsAndVariant.length - 1));
    }

    public static ButtonRowBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ButtonRowBinding(0, rootView, app.binding.header.ViewHelpers.boundViews(rootView));
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** As an empty state: its button (the first child) and its container (the root). */
    public Object getEmptyButton() {
        return actionButton;
    }

    public View getContainer() {
        return root;
    }

    /** The root under the name the home screen reads (HomeObserver). */
    public View getRootLayout() {
        return root;
    }

    /** As the questions screen's empty state: its message and its retry button, by their ids. */
    public TextView getTextViewSorryElementInMobileVersionIsMissing() {
        return root.findViewById(R.id.textViewSorryElementInMobileVersionIsMissing);
    }

    public View getTextViewTryAgainButton() {
        return root.findViewById(R.id.textViewTryAgainButton);
    }

    /** As the access history's empty state: its layout, the root. */
    public View getLayout() {
        return root;
    }
}
