package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class BaseButtonBinding extends h_2 {

    /**
     * Assigned 0 in the static block below.
     */
    public static final int DEFAULT_FLAGS;

    public final MaterialButton button;

    public final ContentTextBinding iconBinding;

    public final ShapeableImageView iconView;

    /**
     * The button, nested binding and image are each fixed once in final fields.
     */
    public BaseButtonBinding(c_2 owner, View root,
            MaterialButton button, ContentTextBinding dataContainer,
            ShapeableImageView secondaryAction) {
        super(root, 0, owner);
        this.button = button;
        iconBinding = dataContainer;
        iconView = secondaryAction;
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
