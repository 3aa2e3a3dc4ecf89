package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the card's seven views, each set once in parameter order; preview and image are both
 * ShapeableImageView, so swapped arguments still compile.
 */
public abstract class AbstractCardBinding extends h_2 {

    public final ShapeableImageView preview;
    public final MaterialButton button;
    public final MaterialTextView description;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;
    public final ShapeableImageView image;
    public final MaterialTextView footnote;

    public AbstractCardBinding(c_2 component, View root, ShapeableImageView preview,
                                    MaterialButton button, MaterialTextView description,
                                    MaterialTextView subtitle, MaterialTextView title,
                                    ShapeableImageView image, MaterialTextView footnote) {
        // Passes 0 where AbstractSimpleBinding passes its localFieldCount through.
        super(root, 0, component);
        this.preview = preview;
        this.button = button;
        this.description = description;
        this.subtitle = subtitle;
        this.title = title;
        this.image = image;
        this.footnote = footnote;
    }
}
