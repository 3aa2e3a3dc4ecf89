package app.databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

public abstract class IconTitleBinding extends h_2 {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public final ShapeableImageView iconView;

  public final MaterialTextView labelView;

  /**
   * iconView and labelView differ in type, so a swapped call fails to compile.
   */
  public IconTitleBinding(c_2 bindingComponent, View root_,
      ShapeableImageView iconView, MaterialTextView labelView) {
    // This passes 0 where UsernameRecoveryBinding passes 2 for its two observed fields.
    super(root_, 0, bindingComponent);
    this.iconView=iconView;
    this.labelView=labelView;
  }
}
