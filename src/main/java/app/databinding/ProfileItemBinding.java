/*
 * Holds the views of a profile list item: four included bindings (toolbar, slot item, animation
 * section and actions), a body container, a title text and a thumbnail image. Constructor
 * parameters follow the field order, and the thumbnail can also be reached under a second getter
 * name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import app.binding.slot.SlotItemBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.header.ActionsBinding;
import app.binding.header.AnimationSectionBinding;
import app.binding.header.ToolbarBinding;

public abstract class ProfileItemBinding extends ViewDataBinding {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public final ToolbarBinding leftSection;

  public final SlotItemBinding iconSlot;

  public final LinearLayout bodyLayout;

  public final MaterialTextView titleText;

  public final AnimationSectionBinding subSection;

  public final ShapeableImageView thumbnail;

  public final ActionsBinding actionSection;

  public ProfileItemBinding(DataBindingComponent bindingComponent, View root_,
      ToolbarBinding leftSection, SlotItemBinding iconSlot,
      LinearLayout bodyLayout, MaterialTextView titleText, AnimationSectionBinding subSection,
      ShapeableImageView thumbnail, ActionsBinding actionSection) {
    // No observed-field slots are declared for this layout.
    super(bindingComponent, root_, 0);
    this.leftSection=leftSection;
    this.iconSlot=iconSlot;
    this.bodyLayout=bodyLayout;
    this.titleText=titleText;
    this.subSection=subSection;
    this.thumbnail=thumbnail;
    this.actionSection=actionSection;
  }

  /** The thumbnail under the name the slot view holders read. */
  public ShapeableImageView getUSlotImage() {
    // Returns the same object as the thumbnail field, so both names reach one view.
    return thumbnail;
  }
}
