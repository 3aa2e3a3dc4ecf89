package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.header.CardContentBinding;

/**
 * An image plus an included switch panel. The panel is null when its layout slot is empty.
 */
public abstract class ImageSwitchBinding extends h_2 {
    public final ShapeableImageView avatarImage;
    public final CardContentBinding switchPanel;

    public ImageSwitchBinding(c_2 component, View root,
                           ShapeableImageView img, CardContentBinding panel) {
        super(root, 0, component);
        this.avatarImage = img;
        this.switchPanel = panel;
    }
}
