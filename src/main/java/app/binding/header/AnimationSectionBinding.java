package app.binding.header;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.util.Arrays;

/**
 * View binding of an included layout (an animation section). The variant records which layout or factory built it;
 * every variant has the same root, and views holds the looked-up children in the builder's order.
 */
public final class AnimationSectionBinding implements ViewBinding {
    public final int variant;

    public final View root;

    public final Object[] views;

    /**
     * The first child: in the favourite label, its icon.
     */
    public final Object favoriteIcon;

    public AnimationSectionBinding(int variant, View root, Object... views) {
        this.variant = variant;
        this.root = root;
        this.views = views;
        this.favoriteIcon = views.length > 0 ? views[0] : null;
    }

    /**
     * The children first and the variant last, the order in which the binders build it.
     */
    public AnimationSectionBinding(View root, Object... viewsAndVariant) {
        this((Integer) viewsAndVariant[viewsAndVariant.length - 1], root,
                Arrays.copyOf(viewsAndVariant, viewsAndVariant.length - 1));
    }

    /**
     * Kind 27 (telemetry: a native library found in an APK) holds no views: the APK opened as a zip
     * and the library's entry in it.
     */
    public java.util.zip.ZipFile zipFile;

    public java.util.zip.ZipEntry zipEntry;

    /**
     * A layer's page capture (the snapshot lambdas) holds no views: the recorder its pages go to, and
     * the guard that each page's stamp plays under.
     */
    public app.snapshot.SnapshotRecorder recorder;

    public app.bridge.ValueHolder guard;

    /** A calendar step's default values (calendar.FlowEmitLambda casts them to calendar.DefaultValues). */
    public Object value;

    public AnimationSectionBinding(int variant, boolean hasViews) {
        this(variant, (View) null, new Object[0]);
    }

    /** The first child under the name the page toolbar's balance readers use (HomeObserver kinds 3 and 12). */
    public Object getTextView() {
        return favoriteIcon;
    }

    public static AnimationSectionBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new AnimationSectionBinding(0, rootView, app.binding.header.ViewHelpers.boundViews(rootView));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
