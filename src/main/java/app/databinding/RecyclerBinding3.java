/*
 * Abstract data-binding base that holds one RecyclerView supplied by the subclass and observes no
 * local fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding3 extends androidx.databinding.ViewDataBinding {
    public static final int defaultFlags = 0;
    public final RecyclerView recyclerView;

    public RecyclerBinding3(final androidx.databinding.DataBindingComponent c_2, final View view, final RecyclerView recyclerView) {
        super(c_2, view, 0);
        this.recyclerView = recyclerView;
    }
}
