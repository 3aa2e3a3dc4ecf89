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

  public final ToolbarBinding avatarHolder;

  public final SlotItemBinding chipHolder;

  public final LinearLayout contentLayout;

  public final MaterialTextView titleText;

  public final AnimationSectionBinding iconHolder;

  public final ShapeableImageView thumbnail;

  /**
   * Every parameter has a distinct type, so a misordered call fails to compile. Each field is
   * final and set only here.
   */
  public ProfileCardBinding(DataBindingComponent bindingComponent, View root_,
      ToolbarBinding avatarHolder, SlotItemBinding chipHolder,
      LinearLayout contentLayout, MaterialTextView titleText, AnimationSectionBinding iconHolder,
      ShapeableImageView thumbnail) {
    // This passes 0 in the position where UsernameRecoveryBinding passes 2 for its two observed
    // fields.
    super(bindingComponent, root_, 0);
    this.avatarHolder=avatarHolder;
    this.chipHolder=chipHolder;
    this.contentLayout=contentLayout;
    this.titleText=titleText;
    this.iconHolder=iconHolder;
    this.thumbnail=thumbnail;
  }
}
