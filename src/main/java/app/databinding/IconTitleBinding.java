/*
 * Pairs a shaped icon with a text label in one layout binding and keeps both views in final fields
 * set by the constructor.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public final ShapeableImageView iconView;

  public final MaterialTextView labelView;

  public IconTitleBinding(DataBindingComponent bindingComponent, View root_,
      ShapeableImageView iconView, MaterialTextView labelView) {
    // Passing zero tells the base class that this layout watches no observable fields.
    super(bindingComponent, root_, 0);
    this.iconView=iconView;
    this.labelView=labelView;
  }
}
