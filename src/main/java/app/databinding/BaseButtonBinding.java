/*
 * Base for bindings over a layout with a Material button, a nested ContentTextBinding and a
 * shapeable image. The constructor stores the three references exactly as given, and tells the
 * superclass there are zero observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class BaseButtonBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block below and final, so it never changes.
     */
    public static final int DEFAULT_FLAGS;

    public final MaterialButton button;

    public final ContentTextBinding iconBinding;

    public final ShapeableImageView iconView;

    public BaseButtonBinding(DataBindingComponent owner, View root,
            MaterialButton button, ContentTextBinding dataContainer,
            ShapeableImageView secondaryAction) {
        super(owner, root, 0);
        this.button = button;
        iconBinding = dataContainer;
        iconView = secondaryAction;
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
