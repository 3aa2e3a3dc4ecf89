/*
 * Holds the views of a two-column layout: a left and a right linear layout inside a constraint
 * root. The zero passed to the base constructor means the binding tracks no observable fields, and
 * the constructor only stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DualColumnBinding extends ViewDataBinding {
    public static final int DEFAULT_MODE = 0;

    public final LinearLayout leftColumn;
    public final ConstraintLayout rootLayout;
    public final LinearLayout rightColumn;

    public DualColumnBinding(DataBindingComponent bindingComponent, View rootRef,
                              LinearLayout left, ConstraintLayout rootLayout, LinearLayout right) {
        super(bindingComponent, rootRef, 0);
        this.leftColumn = left;
        this.rootLayout = rootLayout;
        this.rightColumn = right;
    }
}
