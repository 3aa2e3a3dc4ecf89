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
        // The layout's own children, in order (the search view keeps its inner views to itself).
        java.util.List<Object> children = new java.util.ArrayList<>();
        if (rootView instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) rootView;
            for (int i = 0; i < group.getChildCount(); i++) children.add(group.getChildAt(i));
        }
        return new ActivityHolder(0, rootView, children.toArray());
    }

    @Override
    public View getRoot() {
        return root;
    }

    /*
     * An update sheet's included section: its error part first (also read as contentTextBinding)
     * and its download part second (also read as activityHolder); in the download part, the
     * progress bar first and the progress text second. The section's container is its root.
     */
    public Object getPrimaryView() {
        return views.length > 0 ? views[0] : null;
    }

    public Object getSecondaryView() {
        return views.length > 1 ? views[1] : null;
    }

    /** The contact-us screen's two contact icons: the primary and secondary views. */
    public Object getFirstIcon() {
        return getPrimaryView();
    }

    public Object getSecondIcon() {
        return getSecondaryView();
    }

    public Object getContentTextBinding() {
        return getPrimaryView();
    }

    public Object getActivityHolder() {
        return getSecondaryView();
    }

    public Object getProgressBar() {
        return getPrimaryView();
    }

    public Object getProgressText() {
        return getSecondaryView();
    }

    public View getContainer() {
        return root;
    }

    public View getLayout() {
        return root;
    }

    /* The profile's app-version row: its version text, its note and its update button. */
    // The version row (variant 21) is bound as its update button, then its version text.
    public Object getPrimary() {
        return variant == 21 ? getSecondaryView() : getPrimaryView();
    }

    public Object getSecondary() {
        return getSecondaryView();
    }

    public Object getIcon() {
        if (variant == 21) {
            return getPrimaryView();
        }
        return views.length > 2 ? views[2] : null;
    }

    /*
     * The profile's log-out row (variant 15, bound as its seasonal card, then its plain row): the
     * plain row, and the seasonal card for both the New Year and the World Cup looks.
     */
    public View getLogOut() {
        return ((ViewBinding) views[1]).getRoot();
    }

    public View getLogOutNewYears() {
        return ((ViewBinding) views[0]).getRoot();
    }

    public View getLogOutWorldCup() {
        return getLogOutNewYears();
    }

    /* As the self-suspension's date section: its content include first and its button second. */
    public Object getContent() {
        return getPrimaryView();
    }

    public Object getButton() {
        return getSecondaryView();
    }

    /**
     * An update sheet's included section, bound as its readers read it: the error part as a
     * ContentTextBinding, then the download part as a holder of its progress bar and text.
     */
    /** The optional-update sheet's download section: its error state first, then its download part (the progress bar, then its text). */
    public static ActivityHolder bindDownloadSection(View rootView) {
        android.view.ViewGroup group = (android.view.ViewGroup) rootView;
        return new ActivityHolder(0, rootView, states.ErrorStateBinding.bind(group.getChildAt(0)), bind(group.getChildAt(1)));
    }

    public static ActivityHolder bindUpdateSection(View rootView) {
        android.view.ViewGroup group = (android.view.ViewGroup) rootView;
        return new ActivityHolder(0, rootView, app.databinding.ContentTextBinding.bind(group.getChildAt(0)), bind(group.getChildAt(1)));
    }
}
