package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AvatarCardBinding extends h_2 {
  public static final int NONE;

  public final ConstraintLayout root;

  public final ShapeableImageView avatar;

  public final MaterialTextView label;

  static {
    NONE = 0;
  }

  /**
   * All three views are stored as given, and a null argument stays null in its final field.
   */
  public AvatarCardBinding(c_2 _bindingComponent, View _root,
      ConstraintLayout root, ShapeableImageView avatar, MaterialTextView label) {
    super(_root, 0, _bindingComponent);
    this.root = root;
    this.avatar = avatar;
    this.label = label;
  }
}
