package app.binding.header;

import android.view.View;

import com.belbetor.R;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import com.google.android.material.textview.MaterialTextView;

import java.util.Arrays;

/**
 * View binding of an included layout (a welcome block). The variant records which layout or factory built it;
 * every variant has the same root, and views holds the looked-up children in the builder's order.
 */
public final class WelcomeBinding implements ViewBinding {
    public final int variant;

    public final View root;

    public final Object[] views;

    /**
     * The first three children, in the order the binders give them.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public WelcomeBinding(int variant, View root, Object... views) {
        this.variant = variant;
        this.root = root;
        this.views = views;
        this.first = views.length > 0 ? views[0] : null;
        this.second = views.length > 1 ? views[1] : null;
        this.third = views.length > 2 ? views[2] : null;
    }

    /**
     * The children first and the variant last, the order in which the binders build it.
     */
    public WelcomeBinding(View root, Object... viewsAndVariant) {
        this((Integer) viewsAndVariant[viewsAndVariant.length - 1], root,
                Arrays.copyOf(viewsAndVariant, viewsAndVariant.length - 1));
    }

    public static WelcomeBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new WelcomeBinding(0, rootView, app.binding.header.ViewHelpers.boundViews(rootView));
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * In the new-year login button: its background, its snowflake loader and its text.
     */
    public ShapeableImageView getBackground() {
        return (ShapeableImageView) views[0];
    }

    public ShapeableImageView getUSnowflakeLoader() {
        return (ShapeableImageView) views[1];
    }

    public MaterialTextView getUSubmitText() {
        return (MaterialTextView) views[2];
    }

    /**
     * In the welcome screen (built with the flag, the language card and the continue button):
     * those three views; the card's include is also read as includeFlagSelect.
     */
    public Object getFlag() {
        return first;
    }

    public Object getCard() {
        return second;
    }

    public Object getIncludeFlagSelect() {
        return second;
    }

    public Object getButton() {
        return third;
    }

    /**
     * In the maintenance page (welcome layout, bound from its root): its title, text, link button
     * and Continue button, looked up by their ids.
     */
    public View getDowntimeTitleTv() {
        return root.findViewById(R.id.downtimeTitleTv);
    }

    public View getDowntimeTextTv() {
        return root.findViewById(R.id.downtimeTextTv);
    }

    public View getDowntimeLinkBtn() {
        return root.findViewById(R.id.downtimeLinkBtn);
    }

    public View getContinueButton() {
        return root.findViewById(R.id.continueButton);
    }
}
