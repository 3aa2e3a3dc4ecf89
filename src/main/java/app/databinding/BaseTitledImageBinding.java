/*
 * Base for bindings over a layout holding a title text view, a nested ContentTextBinding and a
 * shapeable thumbnail. The constructor hands the component and root to ViewDataBinding with zero
 * observable fields. It keeps the three views, as given, in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class BaseTitledImageBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final MaterialTextView titleView;

    public final ContentTextBinding imageBinding;

    public final ShapeableImageView thumbnailView;

    public BaseTitledImageBinding(DataBindingComponent owner, View root,
            MaterialTextView titleView, ContentTextBinding dataContainer,
            ShapeableImageView secondaryAction) {
        super(owner, root, 0);
        this.titleView = titleView;
        imageBinding = dataContainer;
        thumbnailView = secondaryAction;
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
