package app.databinding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Layout holding only a toolbar. The reference is final and set once.
 */
public abstract class BaseToolbarBinding extends androidx.databinding.h_2 {
   public static final int NO_ID = 0;
   public final MaterialToolbar toolbar;

   public BaseToolbarBinding(androidx.databinding.c_2 component, View root, MaterialToolbar toolbar) {
      super(root, 0, component);
      this.toolbar = toolbar;
   }
}
