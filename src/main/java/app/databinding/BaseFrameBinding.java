/*
 * Holds a frame's FrameLayout, its shapeable image and its caption text as public fields;
 * FrameCardBinding supplies them through its constructor and adds the rebind bookkeeping.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class BaseFrameBinding extends androidx.databinding.ViewDataBinding {
   public static final int NO_ID = 0;
   public final FrameLayout frame;
   public final ShapeableImageView image;
   public final MaterialTextView caption;

   public BaseFrameBinding(androidx.databinding.DataBindingComponent component, View root, FrameLayout frame, ShapeableImageView image, MaterialTextView caption) {
      // Passing 0 as the count means no observable fields are tracked.
      super(component, root, 0);
      this.frame = frame;
      this.image = image;
      this.caption = caption;
   }
}
