/*
 * Holds a single label text view as a public field for a layout that binds one piece of text, with
 * no observable fields tracked.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public abstract class BaseTextBinding extends androidx.databinding.ViewDataBinding {
   public static final int NO_ID = 0;
   public final MaterialTextView label;

   public BaseTextBinding(androidx.databinding.DataBindingComponent component, View root, MaterialTextView label) {
      super(component, root, 0);
      this.label = label;
   }
}
