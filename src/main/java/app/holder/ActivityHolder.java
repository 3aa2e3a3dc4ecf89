package app.holder;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.util.Arrays;

/**
 * View binding of an included layout (a screen section). The variant records which layout or factory built it;
 * every variant has the same root, and views holds the looked-up children in the builder's order.
 */
public final class ActivityHolder implements ViewBinding {
    public final int variant;

    public final View root;

    public final Object[] views;

    /**
     * The children by the names their readers use: in the search toolbar, the search view and its button.
     */
    public final Object search;

    public final Object actionButton;

    public ActivityHolder(int variant, View root, Object... views) {
        this.variant = variant;
        this.root = root;
        this.views = views;
        this.search = views.length > 0 ? views[0] : null;
        this.actionButton = views.length > 1 ? views[1] : null;
    }

    /**
     * The children first and the variant last, the order in which the binders build it.
     */
    public ActivityHolder(View root, Object... viewsAndVariant) {
        this((Integer) viewsAndVariant[viewsAndVariant.length - 1], root,
                Arrays.copyOf(viewsAndVariant, viewsAndVariant.length - 1));
    }

    public static ActivityHolder bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityHolder(0, rootView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
