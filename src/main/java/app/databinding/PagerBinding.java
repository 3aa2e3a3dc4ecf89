/*
 * Holds a paged promotion item: a constraint root, a ViewPager2 and a worm-style dots indicator.
 * The static inflate goes through inflateInternal with the default data-binding component, so the
 * result is whatever binding the library builds for that layout, returned as this type. The
 * constructor takes the root view first and the component third, and assigns the three views once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class PagerBinding extends ViewDataBinding {
  public static final int NONE;

  public final ConstraintLayout promotionItemConstraint;

  public final ViewPager2 promotionViewPager;

  public final WormDotsIndicator dotsIndicator;

  static {
    NONE = 0;
  }

  public PagerBinding(View _root, ConstraintLayout root,
      DataBindingComponent _bindingComponent, ViewPager2 pager, WormDotsIndicator dotsIndicator) {
    super(_bindingComponent, _root, 0);
    this.promotionItemConstraint = root;
    this.promotionViewPager = pager;
    this.dotsIndicator = dotsIndicator;
  }

  /** Inflates layout_promotion_item, the layout this class binds, as SlotPageListAdapter does. */
  public static PagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, com.belbetor.R.layout.layout_promotion_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** The dots indicator under the name SlotPageListAdapter reads. */
  public WormDotsIndicator getWormDotsIndicator() {
    // Returns the same object as the dotsIndicator field; both routes reach one view.
    return dotsIndicator;
  }
}
