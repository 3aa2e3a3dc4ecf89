package app.binding.header;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import com.google.android.material.textview.MaterialTextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.Arrays;

/**
 * View binding of an included layout (a group of buttons). The variant records which layout or factory built it;
 * every variant has the same root, and views holds the looked-up children in the builder's order.
 */
public final class ButtonGroupBinding implements ViewBinding {
    public final int variant;

    public final View root;

    public final Object[] views;

    public ButtonGroupBinding(int variant, View root, Object... views) {
        this.variant = variant;
        this.root = root;
        this.views = views;
    }

    /**
     * The children first and the variant last, the order in which the binders build it.
     */
    public ButtonGroupBinding(View root, Object... viewsAndVariant) {
        this((Integer) viewsAndVariant[viewsAndVariant.length - 1], root,
                Arrays.copyOf(viewsAndVariant, viewsAndVariant.length - 1));
    }

    public static ButtonGroupBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ButtonGroupBinding(0, rootView, app.binding.header.ViewHelpers.boundViews(rootView));
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * In the login button: its progress loader, its background and its text.
     */
    public CircularProgressIndicator getLoader() {
        return (CircularProgressIndicator) views[0];
    }

    public ShapeableImageView getBackground() {
        return (ShapeableImageView) views[1];
    }

    public MaterialTextView getUSubmitText() {
        return (MaterialTextView) views[2];
    }

    /*
     * In the profile's balance badge: the shown balance (primary), its hidden form (secondary) and
     * the eye icon that switches them.
     */
    private Object at(int index) {
        return index < views.length ? views[index] : null;
    }

    // The profile's balance row (variant 11) is bound icon first, then the shown and the hidden balance.
    public Object getPrimary() {
        return variant == 11 ? at(1) : at(0);
    }

    public Object getSecondary() {
        return variant == 11 ? at(2) : at(1);
    }

    public Object getIcon() {
        return variant == 11 ? at(0) : at(2);
    }

    /* As the profile's cards: the deposit card and the withdraw card. */
    public CardContentBinding getPrimaryCard() {
        return card(0);
    }

    public CardContentBinding getSecondaryCard() {
        return card(1);
    }

    /*
     * The profile's card row (variant 12) binds the deposit and withdraw buttons themselves; the
     * row has no New Year icon on them, so a detached image takes the icon's visibility changes.
     */
    private CardContentBinding card(int index) {
        if (variant != 12) {
            return (CardContentBinding) at(index);
        }
        return new CardContentBinding(12, (View) at(index), new ShapeableImageView(root.getContext()));
    }

    /* The dialog the buttons stand in, which a button's action dismisses before it runs (ui-A). */
    public Object dialog;

    /* The personalization screen (variant 9): its toolbar's binding, its tabs and its pager. */
    public Object getHeader() {
        return at(0);
    }

    public Object getTabLayout() {
        return at(1);
    }

    public Object getPager() {
        return at(2);
    }

    public Object getViewPager() {
        return at(2);
    }
}
