/*
 * Holds the two views of an avatar layout, an included animation section binding and a shaped
 * image, in final fields that the constructor sets once for subclasses to use.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.header.AnimationSectionBinding;

public abstract class AvatarBinding extends ViewDataBinding {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public final AnimationSectionBinding iconHolder;

  public final ShapeableImageView avatarImage;

  public AvatarBinding(DataBindingComponent bindingComponent, View root_,
      AnimationSectionBinding iconHolder, ShapeableImageView avatarImage) {
    // Passing zero as the third argument declares no observed fields, so this layout watches no
    // observable data.
    super(bindingComponent, root_, 0);
    this.iconHolder=iconHolder;
    this.avatarImage=avatarImage;
  }
}
