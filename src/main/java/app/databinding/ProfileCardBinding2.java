/*
 * Declares the views of a slot card: two header-package bindings, a slot item binding, a
 * LinearLayout content area, a description text, an image and an actions binding. The constructor
 * stores each reference once, except the actions binding, which it stores under two names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileCardBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int variantId = 0;

    public final app.binding.header.ToolbarBinding downTime;

    public final app.binding.slot.SlotItemBinding toggleBinding;

    public final LinearLayout contentLayout;

    public final MaterialTextView uSlotDescription;

    public final app.binding.header.AnimationSectionBinding summaryBinding;

    public final ShapeableImageView uSlotImage;

    public final app.binding.header.ActionsBinding actionsBinding;

    /** The actions include under the name the slot card's animation listener reads. */
    public final app.binding.header.ActionsBinding animationLayout;

    public ProfileCardBinding2(androidx.databinding.DataBindingComponent component, View root, app.binding.header.ToolbarBinding downTime, app.binding.slot.SlotItemBinding toggleBinding, LinearLayout contentLayout, MaterialTextView uSlotDescription, app.binding.header.AnimationSectionBinding summaryBinding, ShapeableImageView uSlotImage, app.binding.header.ActionsBinding actionsBinding) {
        // Zero local observable fields are registered with ViewDataBinding.
        super(component, root, 0);
        this.downTime = downTime;
        this.toggleBinding = toggleBinding;
        this.contentLayout = contentLayout;
        this.uSlotDescription = uSlotDescription;
        this.summaryBinding = summaryBinding;
        this.uSlotImage = uSlotImage;
        this.actionsBinding = actionsBinding;
        // animationLayout and actionsBinding refer to one object, so code using either name sees
        // the same include.
        this.animationLayout = actionsBinding;
    }
}
