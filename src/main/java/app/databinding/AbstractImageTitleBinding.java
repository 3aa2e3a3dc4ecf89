/*
 * Base binding that pairs one image view with one title text view; the constructor passes the root
 * to ViewDataBinding with no observed fields and keeps both views as final public fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractImageTitleBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ShapeableImageView image;
    public final MaterialTextView title;

    public AbstractImageTitleBinding(DataBindingComponent component, View root, ShapeableImageView image,
                                    MaterialTextView title) {
        super(component, root, 0);
        this.image = image;
        this.title = title;
    }
}
