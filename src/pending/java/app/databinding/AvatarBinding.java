package app.databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

import app.binding.header.AnimationSectionBinding;

public abstract class AvatarBinding extends h_2 {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public final AnimationSectionBinding iconHolder;

  public final ShapeableImageView avatarImage;

  /**
   * iconHolder and avatarImage differ in type, so a swapped call fails to compile.
   */
  public AvatarBinding(c_2 bindingComponent, View root_,
      AnimationSectionBinding iconHolder, ShapeableImageView avatarImage) {
    // AvatarBindingImpl.t0 always returns false, matching the 0 here.
    super(root_, 0, bindingComponent);
    this.iconHolder=iconHolder;
    this.avatarImage=avatarImage;
  }
}
