package app.databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base holding one image view and an overlay section binding, both set once at construction.
 */
public abstract class ImageBinding extends androidx.databinding.ViewDataBinding {

    public final ShapeableImageView imageView;

    public final app.section.OnlyAppSectionBinding overlayBinding;

    public ImageBinding(androidx.databinding.DataBindingComponent component, View root, ShapeableImageView imageView, app.section.OnlyAppSectionBinding overlayBinding) {
        super(component, root, 0);
        this.imageView = imageView;
        this.overlayBinding = overlayBinding;
    }
}
