/*
 * Holds an icon, a SwitchMaterial and a title text, each stored once by the constructor.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class SwitchRowBinding extends androidx.databinding.ViewDataBinding {
    public static final int variantId = 0;

    public final ShapeableImageView iconView;

    public final SwitchMaterial switchView;

    public final MaterialTextView titleText;

    public SwitchRowBinding(androidx.databinding.DataBindingComponent component, View root, ShapeableImageView iconView, SwitchMaterial switchView, MaterialTextView titleText) {
        // Zero observable fields are tracked, so field changes never trigger a rebind.
        super(component, root, 0);
        this.iconView = iconView;
        this.switchView = switchView;
        this.titleText = titleText;
    }
}
