package app.databinding;

import android.view.View;
import android.widget.ListView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base holding a list view and an image view. Both references are fixed at construction.
 */
public abstract class ListViewBinding extends androidx.databinding.h_2 {
    public final ShapeableImageView imageView;
    public final ListView listView;

    public ListViewBinding(final androidx.databinding.c_2 c_2, final View view, final ListView listView, final ShapeableImageView imageView) {
        super(view, 0, c_2);
        this.listView = listView;
        this.imageView = imageView;
    }
}
