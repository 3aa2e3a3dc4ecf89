/*
 * Holds the views of a profile card layout: three included bindings (a toolbar, a slot item and an
 * animation section), a linear content container, a description text and an image. The constructor
 * stores each one once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import app.binding.slot.SlotItemBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.header.AnimationSectionBinding;
import app.binding.header.ToolbarBinding;

public abstract class ProfileCardBinding extends ViewDataBinding {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public final ToolbarBinding downTime;

  public final SlotItemBinding chipHolder;

  public final LinearLayout contentLayout;

  public final MaterialTextView uSlotDescription;

  public final AnimationSectionBinding uSlotFavoriteLabel;

  public final ShapeableImageView uSlotImage;

  public ProfileCardBinding(DataBindingComponent bindingComponent, View root_,
      ToolbarBinding downTime, SlotItemBinding chipHolder,
      LinearLayout contentLayout, MaterialTextView uSlotDescription, AnimationSectionBinding uSlotFavoriteLabel,
      ShapeableImageView uSlotImage) {
    // The base class gets zero as the count of observed fields, so this layout watches no
    // observable data.
    super(bindingComponent, root_, 0);
    this.downTime=downTime;
    this.chipHolder=chipHolder;
    this.contentLayout=contentLayout;
    this.uSlotDescription=uSlotDescription;
    this.uSlotFavoriteLabel=uSlotFavoriteLabel;
    this.uSlotImage=uSlotImage;
  }
}
