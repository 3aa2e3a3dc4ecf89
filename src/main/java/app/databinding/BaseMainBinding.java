/*
 * Holds the main activity's views: the root layout, the drawer include, the bottom navigation, the
 * host include, the toolbar and a divider view. MainActivityBinding builds the two includes from
 * mapped views before passing everything here.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.holder.ActivityHolder;

public abstract class BaseMainBinding extends androidx.databinding.ViewDataBinding {
   public static final int NO_ID = 0;
   public final ConstraintLayout rootLayout;
   /**
    * Null when the drawer view is absent from the mapped layout, because MainActivityBinding's
    * drawer binder returns null in that case.
    */
   public final ActivityHolder drawerBinding;
   public final BottomNavigationView bottomNav;
   /**
    * Likewise null when the host view is absent.
    */
   public final app.binding.header.CardContentBinding fragmentHost;
   public final MaterialToolbar toolbar;
   public final View divider;

   public BaseMainBinding(androidx.databinding.DataBindingComponent component, View root, ConstraintLayout rootLayout, ActivityHolder drawerBinding,
         BottomNavigationView bottomNav, app.binding.header.CardContentBinding fragmentHost, MaterialToolbar toolbar, View divider) {
      super(component, root, 0);
      this.rootLayout = rootLayout;
      this.drawerBinding = drawerBinding;
      this.bottomNav = bottomNav;
      this.fragmentHost = fragmentHost;
      this.toolbar = toolbar;
      this.divider = divider;
   }
}
