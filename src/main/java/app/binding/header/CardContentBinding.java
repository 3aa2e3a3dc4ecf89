package app.binding.header;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import com.google.android.material.textview.MaterialTextView;

import java.util.Arrays;

/**
 * View binding of an included layout (a card's content). The variant records which layout or factory built it;
 * every variant has the same root, and views holds the looked-up children in the builder's order.
 */
public final class CardContentBinding implements ViewBinding {
    public final int variant;

    public final View root;

    public final Object[] views;

    public CardContentBinding(int variant, View root, Object... views) {
        this.variant = variant;
        this.root = root;
        this.views = views;
    }

    /**
     * The children first and the variant last, the order in which the binders build it.
     */
    public CardContentBinding(View root, Object... viewsAndVariant) {
        this((Integer) viewsAndVariant[viewsAndVariant.length - 1], root,
                Arrays.copyOf(viewsAndVariant, viewsAndVariant.length - 1));
    }

    public static CardContentBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new CardContentBinding(0, rootView, app.binding.header.ViewHelpers.boundViews(rootView));
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * In the world-cup login button: its background, its ball loader and its text.
     */
    public ShapeableImageView getBackground() {
        return (ShapeableImageView) views[0];
    }

    public ShapeableImageView getUEuroBallLoader() {
        return (ShapeableImageView) views[1];
    }

    public MaterialTextView getUSubmitText() {
        return (MaterialTextView) views[2];
    }

    /**
     * In the welcome screen's language card: the card's icon (also read as postStoreUpdate). A
     * card bound from its root alone has looked nothing up, so the icon is the card's first child.
     */
    public ShapeableImageView getIcon() {
        if (views.length > 0) {
            return (ShapeableImageView) views[0];
        }
        return (ShapeableImageView) ((ViewGroup) root).getChildAt(0);
    }

    /** In the profile footer's flag card: the flag that opens the language choice. */
    public ShapeableImageView getFlagImage() {
        return getIcon();
    }

    public Object getPostStoreUpdate() {
        return getIcon();
    }

    /** In the biometric setting's panel: its switch, the panel's first child when none was looked up. */
    public Object getToggle() {
        if (views.length > 0) {
            return views[0];
        }
        return ((ViewGroup) root).getChildAt(0);
    }

    /** In the username recovery's step switch: its two step labels, the first and second children. */
    public Object getTitle() {
        return views.length > 0 ? views[0] : ((ViewGroup) root).getChildAt(0);
    }

    public Object getSubtitle() {
        return views.length > 1 ? views[1] : ((ViewGroup) root).getChildAt(1);
    }

    /** The same two step labels under the names the step switch's click listener reads. */
    public Object getFirstOption() {
        return getTitle();
    }

    public Object getSecondOption() {
        return getSubtitle();
    }
}
