/*
 * Holds a pager screen's ViewPager2, its worm-style dots indicator and the enclosing
 * ConstraintLayout for PagerScreenBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class BasePagerBinding extends androidx.databinding.ViewDataBinding {
   public static final int NO_ID = 0;
   public final WormDotsIndicator dotsIndicator;
   public final ViewPager2 viewPager;
   public final ConstraintLayout layout;

   /**
    * Takes root and layout before the component, unlike its sibling bases; the super call still
    * passes the component first.
    */
   public BasePagerBinding(View root, ConstraintLayout layout, androidx.databinding.DataBindingComponent component, ViewPager2 viewPager, WormDotsIndicator dotsIndicator) {
      super(component, root, 0);
      this.dotsIndicator = dotsIndicator;
      this.viewPager = viewPager;
      this.layout = layout;
   }
}
