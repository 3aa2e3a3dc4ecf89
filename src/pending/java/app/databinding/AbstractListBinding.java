package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractListBinding extends h_2 {

    /**
     * Set in a static block, so this 0 is not a compile-time constant and is not inlined into
     * callers.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ConstraintLayout layoutContainer;
    public final RecyclerView recycler;

    public AbstractListBinding(c_2 component, View root, ConstraintLayout layoutContainer,
                                    RecyclerView recycler) {
        super(root, 0, component);
        this.layoutContainer = layoutContainer;
        this.recycler = recycler;
    }
}
