/*
 * Abstract data-binding base for a layout with a root ConstraintLayout, a shaped image, an action
 * button and an optional included section held as an ActivityHolder. ButtonItemBinding finds these
 * views and passes them in.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.holder.ActivityHolder;

public abstract class ShapeButtonBinding extends androidx.databinding.ViewDataBinding {
    public final ShapeableImageView imageView;
    public final MaterialButton actionButton;
    /**
     * May be null when the layout has no included view, since ButtonItemBinding passes null in
     * that case.
     */
    public final ActivityHolder includedBinding;
    public final ConstraintLayout rootLayout;

    public ShapeButtonBinding(final androidx.databinding.DataBindingComponent c_2, final View view, final ConstraintLayout rootLayout, final ShapeableImageView imageView, final MaterialButton actionButton, final ActivityHolder includedBinding) {
        // The 0 tells ViewDataBinding to track no observable fields.
        super(c_2, view, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.includedBinding = includedBinding;
    }

    /** The update sheets' download button: the bar's action button. */
    public MaterialButton getUpdateAppVersionDownloadButton() {
        return actionButton;
    }
}
