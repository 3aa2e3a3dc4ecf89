package app.databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

public abstract class AvatarPairBinding extends h_2 {
  public final ShapeableImageView avatarView;

  public final ImageCardBinding frontImage;

  public final ImageCardBinding backImage;

  /**
   * frontImage and backImage share a type, so swapped arguments compile but bind the wrong card.
   */
  public AvatarPairBinding(c_2 bindingComponent, View root_,
      ShapeableImageView avatarView, ImageCardBinding frontImage, ImageCardBinding backImage) {
    // AvatarPairBindingImpl.t0 always returns false, matching the 0 here.
    super(root_, 0, bindingComponent);
    this.avatarView=avatarView;
    this.frontImage=frontImage;
    this.backImage=backImage;
  }
}
