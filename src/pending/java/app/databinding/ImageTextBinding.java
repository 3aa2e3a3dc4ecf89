package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextBinding extends h_2 {
    /**
     * The static block assigns this, so it is not a compile-time constant and reads are not
     * inlined.
     */
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView imageView;
    public final MaterialTextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The three view fields are final and stored as passed.
     */
    public ImageTextBinding(c_2 component, View view, ConstraintLayout rootLayout, ShapeableImageView imageView, MaterialTextView titleView) {
        super(view, 0, component);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
