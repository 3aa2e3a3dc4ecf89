package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.google.crypto.tink.internal.s_2;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

import app.binding.header.AnimationSectionBinding;
import header.ToolbarBinding;

public abstract class ProfileCardBinding extends h_2 {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public final ToolbarBinding avatarHolder;

  public final s_2 chipHolder;

  public final LinearLayout contentLayout;

  public final MaterialTextView titleText;

  public final AnimationSectionBinding iconHolder;

  public final ShapeableImageView thumbnail;

  /**
   * Every parameter has a distinct type, so a misordered call fails to compile. Each field is
   * final and set only here.
   */
  public ProfileCardBinding(c_2 bindingComponent, View root_,
      ToolbarBinding avatarHolder, s_2 chipHolder,
      LinearLayout contentLayout, MaterialTextView titleText, AnimationSectionBinding iconHolder,
      ShapeableImageView thumbnail) {
    // This passes 0 in the position where UsernameRecoveryBinding passes 2 for its two observed
    // fields.
    super(root_, 0, bindingComponent);
    this.avatarHolder=avatarHolder;
    this.chipHolder=chipHolder;
    this.contentLayout=contentLayout;
    this.titleText=titleText;
    this.iconHolder=iconHolder;
    this.thumbnail=thumbnail;
  }
}
