/*
 * Holds the views of a layout with an avatar image and an included switch panel, which the
 * subclass builds from the inflated views. The zero passed to the base constructor means the
 * binding tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.header.CardContentBinding;

public abstract class ImageSwitchBinding extends ViewDataBinding {
    public final ShapeableImageView avatarImage;
    public final CardContentBinding switchPanel;

    public ImageSwitchBinding(DataBindingComponent component, View root,
                           ShapeableImageView img, CardContentBinding panel) {
        super(component, root, 0);
        this.avatarImage = img;
        this.switchPanel = panel;
    }
}
