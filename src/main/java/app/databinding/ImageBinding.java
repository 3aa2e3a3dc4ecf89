/*
 * Holds an image view and an overlay section binding for a page layout, and inflates that layout
 * into the concrete LottieBindingImpl2.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageBinding extends androidx.databinding.ViewDataBinding {

    public final ShapeableImageView imageView;

    public final app.section.OnlyAppSectionBinding overlayBinding;

    public ImageBinding(androidx.databinding.DataBindingComponent component, View root, ShapeableImageView imageView, app.section.OnlyAppSectionBinding overlayBinding) {
        super(component, root, 0);
        this.imageView = imageView;
        this.overlayBinding = overlayBinding;
    }

    /** Inflates fragment_jackpot, the jackpot page's layout this binding holds. */
    public static ImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(com.belbetor.R.layout.fragment_jackpot, root, false);
        // The view is inflated detached and added afterwards only when asked, so root must be
        // non-null when attachToRoot is true; a non-null root still supplies the layout params
        // during inflation.
        if (attachToRoot) {
            root.addView(view);
        }
        return new LottieBindingImpl2(view);
    }
}
