/*
 * Holds a single RecyclerView as a public final field set by the constructor, with a zero constant
 * and no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerOnlyBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView listView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerOnlyBinding(DataBindingComponent component, View view, RecyclerView listView) {
        super(component, view, 0);
        this.listView = listView;
    }
}
