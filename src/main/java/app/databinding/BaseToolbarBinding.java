/*
 * Holds a single toolbar view as a public field for a layout whose only bound view is that
 * toolbar; no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class BaseToolbarBinding extends androidx.databinding.ViewDataBinding {
   public static final int NO_ID = 0;
   public final MaterialToolbar toolbar;

   public BaseToolbarBinding(androidx.databinding.DataBindingComponent component, View root, MaterialToolbar toolbar) {
      super(component, root, 0);
      this.toolbar = toolbar;
   }
}
