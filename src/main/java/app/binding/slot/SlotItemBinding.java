package app.binding.slot;

import android.view.View;

import app.binding.header.CardContentBinding;
import com.belbetor.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import java.util.Arrays;

/**
 * View binding of an included layout (a slot of buttons, texts or labels). The variant records which layout or factory built it;
 * every variant has the same root, and views holds the looked-up children in the builder's order.
 */
public final class SlotItemBinding implements ViewBinding {
    public final int variant;

    public final View root;

    public final Object[] views;

    /**
     * The first five children by the names their readers use. In the label row: the new, exclusive,
     * jackpot, hot and popular labels; in the countdown: the minute unit, the countdown layout, the
     * hour unit, the day unit and the clock icon.
     */
    public final Object w;

    public final Object i;

    public final Object v;

    public final Object m;

    public final Object G;

    /** The dialog that shows these views, set by whoever shows it; the hubs dismiss it. */
    public Object dialog;

    public SlotItemBinding(int variant, View root, Object... views) {
        this.variant = variant;
        this.root = root;
        this.views = views;
        this.w = views.length > 0 ? views[0] : null;
        this.i = views.length > 1 ? views[1] : null;
        this.v = views.length > 2 ? views[2] : null;
        this.m = views.length > 3 ? views[3] : null;
        this.G = views.length > 4 ? views[4] : null;
    }

    /**
     * The children first and the variant last, the order in which the binders build it.
     */
    public SlotItemBinding(View root, Object... viewsAndVariant) {
        this((Integer) viewsAndVariant[viewsAndVariant.length - 1], root,
                Arrays.copyOf(viewsAndVariant, viewsAndVariant.length - 1));
    }

    public static SlotItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        if (rootView.getId() == com.belbetor.R.id.slot_labels || rootView.getId() == R.id.casino_page_game_item_view3) {
            android.view.ViewGroup row = (android.view.ViewGroup) rootView;
            // A container around the row's include (casino_page_game_item, slot_game_search_item): the row is its child.
            return labels(row.getChildCount() == 1 ? (android.view.ViewGroup) row.getChildAt(0) : row);
        }
        return new SlotItemBinding(0, rootView, app.binding.header.ViewHelpers.boundViews(rootView));
    }

    /**
     * A game card's label row (layout slot_labels): its children in order are the new and exclusive
     * labels, the jackpot label (with its text) and the hot and popular labels, each bound as the
     * card adapters read them.
     */
    private static SlotItemBinding labels(android.view.ViewGroup row) {
        return new SlotItemBinding(0, row,
                app.databinding.LayoutBinding.bind(row.getChildAt(0)),
                app.databinding.LayoutBinding.bind(row.getChildAt(1)),
                app.databinding.ContentTextBinding.bind(row.getChildAt(2)),
                new app.databinding.SimpleCardBinding((androidx.constraintlayout.widget.ConstraintLayout) row.getChildAt(3), 0),
                new app.databinding.SimpleCardBinding((androidx.constraintlayout.widget.ConstraintLayout) row.getChildAt(4), 0));
    }

    @Override
    public View getRoot() {
        return root;
    }

    /*
     * The children by the names the other readers of this include use: a dialog header's and a
     * button row's leading, primary, secondary and detail views; a limits row's four limits; a
     * screen toolbar's title, navigation icon, back icon and toolbar.
     */
    private Object at(int index) {
        return index < views.length ? views[index] : null;
    }

    public Object getLeadingView() {
        return at(regulationSlot(0));
    }

    public Object getPrimaryView() {
        return at(regulationSlot(1));
    }

    public Object getSecondaryView() {
        return at(regulationSlot(2));
    }

    public Object getDetailView() {
        return at(regulationSlot(3));
    }

    /**
     * The regulation dialog's rows keep the mapper's order: its buttons row (variant 11) the text
     * button, then the action, notify-me and got-it buttons; its texts row (variant 12) the title,
     * the icon, the subtitle and the description. The dialog reads them as leading, primary,
     * secondary and detail views.
     */
    private int regulationSlot(int index) {
        if (variant == 11) return new int[]{1, 2, 3, 0}[index];
        if (variant == 12) return new int[]{1, 0, 2, 3}[index];
        return index;
    }

    public Object getFirstLimit() {
        return at(0);
    }

    public Object getSecondLimit() {
        return at(1);
    }

    public Object getThirdLimit() {
        return at(2);
    }

    public Object getFourthLimit() {
        return at(3);
    }

    public Object getTitle() {
        return at(0);
    }

    public Object getNavigation() {
        return at(1);
    }

    public MaterialTextView getToolbarTitle() {
        return (MaterialTextView) at(0);
    }

    public View getIvBack() {
        return (View) at(1);
    }

    public MaterialToolbar getReusableToolbar() {
        return (MaterialToolbar) at(2);
    }

    /*
     * The login screen's logo include: its language container, the flag card, the info icon and
     * the copyright line, looked up by their ids in the include.
     */
    public View getBackContainer() {
        return root.findViewById(R.id.logo_back_container);
    }

    public CardContentBinding getFlipcard() {
        return CardContentBinding.bind(root.findViewById(R.id.logo_flipcard));
    }

    /** The profile footer's language flag card: the same flag card as the logo's. */
    public CardContentBinding getFlagLayout() {
        return getFlipcard();
    }

    public ShapeableImageView getIcon() {
        return root.findViewById(R.id.logo_info_icon);
    }

    public MaterialTextView getTitleView() {
        return root.findViewById(R.id.logo_title);
    }

    /* As the profile footer: its language flag card, its legal line, its menu icon and copyright. */
    public CardContentBinding getLanguageLayout() {
        return getFlipcard();
    }

    public View getFooterLayout() {
        return getBackContainer();
    }

    public ShapeableImageView getFooterIcon() {
        return getIcon();
    }

    public MaterialTextView getCopyrightText() {
        return getTitleView();
    }

    /** As the questions screen's toolbar include: its title. */
    public MaterialTextView getTestBetSelectPhotoTextView() {
        return getToolbarTitle();
    }

    /** As a screen toolbar: its back button (the back icon) and its close button. */
    public View getBackButton() {
        return getIvBack();
    }

    public View getCloseButton() {
        return (View) at(3);
    }

    /** As a screen toolbar include: its toolbar. */
    public Object getContent() {
        return at(2);
    }
}
