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

    public Object getPrimary() {
        return at(0);
    }

    public Object getSecondary() {
        return at(1);
    }

    public Object getIcon() {
        return at(2);
    }

    /* As the profile's cards: the deposit card and the withdraw card. */
    public CardContentBinding getPrimaryCard() {
        return (CardContentBinding) at(0);
    }

    public CardContentBinding getSecondaryCard() {
        return (CardContentBinding) at(1);
    }

    /* The dialog the buttons stand in, which a button's action dismisses before it runs (ui-A). */
    public Object dialog;
}
