/*
 * Holds a root ConstraintLayout, an image view and a title text view as public final fields set
 * once by the constructor, with a zero constant and no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView imageView;
    public final MaterialTextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageTextBinding(DataBindingComponent component, View view, ConstraintLayout rootLayout, ShapeableImageView imageView, MaterialTextView titleView) {
        // Zero observable fields, so there are no local field ids for the subclass to handle.
        super(component, view, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
