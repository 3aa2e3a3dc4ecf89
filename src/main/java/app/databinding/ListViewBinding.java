/*
 * Abstract data-binding base that holds a ListView and a shaped image handed in by a subclass such
 * as ListBinding2, and it observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ListViewBinding extends androidx.databinding.ViewDataBinding {
    public final ShapeableImageView imageView;
    public final ListView listView;

    public ListViewBinding(final androidx.databinding.DataBindingComponent c_2, final View view, final ListView listView, final ShapeableImageView imageView) {
        super(c_2, view, 0);
        this.listView = listView;
        this.imageView = imageView;
    }
}
