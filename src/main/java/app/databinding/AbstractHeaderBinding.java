/*
 * Base binding for a header layout that groups a nested toolbar binding, a nested slot binding, a
 * title, an image button and a wrapping LinearLayout. Subclasses build it once from the inflated
 * root, and the constructor stores each reference unchanged. Either nested binding may arrive as
 * null when its view is absent, as HeaderBinding2 passes it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.header.ToolbarBinding;
import app.binding.slot.SlotItemBinding;

public abstract class AbstractHeaderBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ToolbarBinding header;
    public final MaterialTextView title;
    public final ShapeableImageView button;
    public final SlotItemBinding slotContainer;
    public final LinearLayout wrapper;

    public AbstractHeaderBinding(DataBindingComponent component, View root, ToolbarBinding header,
                                    MaterialTextView title, ShapeableImageView button,
                                    SlotItemBinding slotContainer, LinearLayout wrapper) {
        // No observable local fields are registered with the base class.
        super(component, root, 0);
        this.header = header;
        this.title = title;
        this.button = button;
        this.slotContainer = slotContainer;
        this.wrapper = wrapper;
    }
}
