package app.section;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.util.Arrays;

/**
 * View binding of an included layout (an app-only section). The variant records which layout or factory built it;
 * every variant has the same root, and views holds the looked-up children in the builder's order.
 */
public final class OnlyAppSectionBinding implements ViewBinding {
    public final int variant;

    public final View root;

    public final Object[] views;

    public OnlyAppSectionBinding(int variant, View root, Object... views) {
        this.variant = variant;
        this.root = root;
        this.views = views;
    }

    /**
     * The children first and the variant last, the order in which the binders build it.
     */
    public OnlyAppSectionBinding(View root, Object... viewsAndVariant) {
        this((Integer) viewsAndVariant[viewsAndVariant.length - 1], root,
                Arrays.copyOf(viewsAndVariant, viewsAndVariant.length - 1));
    }

    public static OnlyAppSectionBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new OnlyAppSectionBinding(0, rootView);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /*
     * The children by the names the home list reads them by: in the promotions and the slots sections,
     * the two views under the header, the animation, the header, the logo and the content.
     */
    private Object at(int index) {
        return index < views.length ? views[index] : null;
    }

    public Object getPrimaryView() {
        return at(0);
    }

    public Object getSecondaryView() {
        return at(1);
    }

    public Object getLottieView() {
        return at(2);
    }

    public Object getOnlyAppHeader() {
        return at(3);
    }

    public Object getLogoView() {
        return at(4);
    }

    public Object getContentView() {
        return at(5);
    }

    /*
     * The jackpot page's overlay (built by LottieBindingImpl2): the two levels' animations, their
     * backgrounds and their amounts.
     */
    public LottieAnimationView getFirstAnimationView() {
        return (LottieAnimationView) at(0);
    }

    public LottieAnimationView getSecondAnimationView() {
        return (LottieAnimationView) at(1);
    }

    public ShapeableImageView getFirstBackgroundView() {
        return (ShapeableImageView) at(2);
    }

    public ShapeableImageView getSecondBackgroundView() {
        return (ShapeableImageView) at(3);
    }

    public MaterialTextView getJackpotStateValueFirst() {
        return (MaterialTextView) at(4);
    }

    public MaterialTextView getJackpotStateValueSecond() {
        return (MaterialTextView) at(5);
    }

    /*
     * What the session replay's rule checks and the section loaders keep beside a section (ui-A):
     * the remote config provider, the app info and feature settings the masking rules read, the
     * last full-masking decision, and the listener that a loaded section's items go to under key.
     */
    public Object configProvider;

    public Object appInfo;

    public Object featureConfig;

    public Object fullMaskingCache;

    /** The session replay's remote text-masking rule, when the configuration gives one. */
    public maskcache.TextMaskingRules textMaskingRules;

    public maskcache.TextMaskingRules textMaskingRules() {
        return textMaskingRules;
    }

    public Object listener;

    public Object key;
}
