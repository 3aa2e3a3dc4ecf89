/*
 * Base binding for a card layout that keeps seven views as final fields: two images, one button
 * and four text views. Callers reach them directly instead of looking them up. The constructor
 * hands the root and binding component to ViewDataBinding, then stores each view exactly as
 * passed, so the field meanings depend on the argument order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractCardBinding extends ViewDataBinding {

    public final ShapeableImageView preview;
    public final MaterialButton button;
    public final MaterialTextView description;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;
    public final ShapeableImageView image;
    public final MaterialTextView footnote;

    public AbstractCardBinding(DataBindingComponent component, View root, ShapeableImageView preview,
                                    MaterialButton button, MaterialTextView description,
                                    MaterialTextView subtitle, MaterialTextView title,
                                    ShapeableImageView image, MaterialTextView footnote) {
        // Zero local fields means the base class tracks no observable objects for this layout.
        super(component, root, 0);
        this.preview = preview;
        this.button = button;
        this.description = description;
        this.subtitle = subtitle;
        this.title = title;
        this.image = image;
        this.footnote = footnote;
    }
}
