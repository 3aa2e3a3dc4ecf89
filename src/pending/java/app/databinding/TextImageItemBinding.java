package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the title, subtitle and photo views of one item. With 0 observed slots, nothing here is
 * observed.
 */
public abstract class TextImageItemBinding extends h_2 {
    public static final int sUnusedIndex = 0;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final ShapeableImageView photoView;

    public TextImageItemBinding(c_2 bindingComponent, View rootView,
                                   MaterialTextView titleTextView, MaterialTextView subtitleTextView,
                                   ShapeableImageView photoImageView) {
        super(rootView, 0, bindingComponent);
        this.titleText = titleTextView;
        this.subtitleText = subtitleTextView;
        this.photoView = photoImageView;
    }
}
