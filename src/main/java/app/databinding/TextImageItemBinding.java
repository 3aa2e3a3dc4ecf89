/*
 * Base binding for a list item with a title, a subtitle and a shaped image: the three views are
 * kept as final fields for subclasses and callers, and no data is observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TextImageItemBinding extends ViewDataBinding {
    public static final int sUnusedIndex = 0;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final ShapeableImageView photoView;

    public TextImageItemBinding(DataBindingComponent bindingComponent, View rootView,
                                   MaterialTextView titleTextView, MaterialTextView subtitleTextView,
                                   ShapeableImageView photoImageView) {
        // 0 observable fields, so nothing here is watched for changes.
        super(bindingComponent, rootView, 0);
        this.titleText = titleTextView;
        this.subtitleText = subtitleTextView;
        this.photoView = photoImageView;
    }
}
