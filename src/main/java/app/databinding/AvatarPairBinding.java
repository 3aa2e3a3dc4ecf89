/*
 * Wraps a layout of one shaped image and two included image cards. The cards are reachable both as
 * fields and through two getters that return the same objects.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarPairBinding extends ViewDataBinding {
  public final ShapeableImageView avatarView;

  public final ImageCardBinding frontImage;

  public final ImageCardBinding backImage;

  public AvatarPairBinding(DataBindingComponent bindingComponent, View root_,
      ShapeableImageView avatarView, ImageCardBinding frontImage, ImageCardBinding backImage) {
    // Declares zero observed fields, so the base class keeps no observer slots for this layout.
    super(bindingComponent, root_, 0);
    this.avatarView=avatarView;
    this.frontImage=frontImage;
    this.backImage=backImage;
  }

  /** The recovery chooser's two rows: forgot username (front) and forgot password (back). */
  public ImageCardBinding getUInformationUsernameRecoveryLayout() {
    // Returns the frontImage field itself, so this getter and the field always refer to the same
    // binding.
    return frontImage;
  }

  /**
   * Returns backImage, so anything changed through this getter shows in the backImage field too.
   */
  public ImageCardBinding getUInformationPasswordRecoveryLayout() {
    return backImage;
  }
}
