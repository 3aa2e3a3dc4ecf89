/*
 * Holds a card layout's root ConstraintLayout and its two included bindings, an image card and a
 * content text block, as public fields for CardBinding to fill.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseCardBinding extends androidx.databinding.ViewDataBinding {
   public static final int NO_ID = 0;
   public final ConstraintLayout rootLayout;
   public final ImageCardBinding imageBinding;
   public final ContentTextBinding infoBinding;

   public BaseCardBinding(androidx.databinding.DataBindingComponent component, View root, ConstraintLayout rootLayout, ImageCardBinding imageBinding, ContentTextBinding infoBinding) {
      // An observed-field count of zero means no observable data feeds these views.
      super(component, root, 0);
      this.rootLayout = rootLayout;
      this.imageBinding = imageBinding;
      this.infoBinding = infoBinding;
   }
}
