/*
 * Holds only the constraint root of a layout with no variables; the zero tells the base class that
 * no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_MODE = 0;

    public final ConstraintLayout rootLayout;

    public SimpleLayoutBinding(DataBindingComponent bindingComponent, View rootRef, ConstraintLayout rootLayout) {
        super(bindingComponent, rootRef, 0);
        this.rootLayout = rootLayout;
    }
}
