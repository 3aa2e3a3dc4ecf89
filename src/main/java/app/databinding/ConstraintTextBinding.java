/*
 * Holds the views of one layout as public final fields set once by the constructor: an included
 * title binding, an included badge binding, two text views, an action button and the root
 * ConstraintLayout; it declares no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.binding.header.WelcomeBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final WelcomeBinding titleBinding;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView subtitleView;
    public final LayoutBinding badgeBinding;
    public final MaterialButton actionButton;
    public final MaterialTextView captionView;

    static {
        // Assigned in the static block rather than at the declaration; either way the constant is
        // zero.
        DEFAULT_VALUE = 0;
    }

    public ConstraintTextBinding(DataBindingComponent component, View view, WelcomeBinding titleBinding, ConstraintLayout rootLayout, MaterialTextView subtitleView, LayoutBinding badgeBinding, MaterialButton actionButton, MaterialTextView captionView) {
        // Zero local observable fields, which fits the subclass's onFieldChange returning false
        // for every id.
        super(component, view, 0);
        this.titleBinding = titleBinding;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.badgeBinding = badgeBinding;
        this.actionButton = actionButton;
        this.captionView = captionView;
    }
}
