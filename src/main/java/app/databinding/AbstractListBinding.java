/*
 * Base binding for a list layout that keeps a ConstraintLayout container and a RecyclerView as
 * final fields; the constructor registers no observed fields with ViewDataBinding and stores both
 * references exactly as passed.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ConstraintLayout layoutContainer;
    public final RecyclerView recycler;

    public AbstractListBinding(DataBindingComponent component, View root, ConstraintLayout layoutContainer,
                                    RecyclerView recycler) {
        super(component, root, 0);
        this.layoutContainer = layoutContainer;
        this.recycler = recycler;
    }
}
