package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractImageTitleBinding extends h_2 {

    /**
     * Set in a static block, so this 0 is not a compile-time constant and is not inlined into
     * callers.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ShapeableImageView image;
    public final MaterialTextView title;

    public AbstractImageTitleBinding(c_2 component, View root, ShapeableImageView image,
                                    MaterialTextView title) {
        super(root, 0, component);
        this.image = image;
        this.title = title;
    }
}
