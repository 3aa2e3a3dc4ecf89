/*
 * Holds a single RecyclerView, stored once by the constructor with no tracked observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int variantId = 0;

    public final RecyclerView listView;

    public RecyclerListBinding2(androidx.databinding.DataBindingComponent component, View root, RecyclerView listView) {
        super(component, root, 0);
        this.listView = listView;
    }
}
