/*
 * Holds the three views of a card layout (a constraint root, a shaped image and a text label) for
 * a binding subclass to fill in through the constructor. No observable fields are tracked, so the
 * base binding is given a count of zero.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AvatarCardBinding extends ViewDataBinding {
  public static final int NONE;

  public final ConstraintLayout root;

  public final ShapeableImageView avatar;

  public final MaterialTextView label;

  static {
    NONE = 0;
  }

  public AvatarCardBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout root, ShapeableImageView avatar, MaterialTextView label) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.avatar = avatar;
    this.label = label;
  }
}
