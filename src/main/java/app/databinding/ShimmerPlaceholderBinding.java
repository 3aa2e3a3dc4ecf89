/*
 * Wraps a shimmer placeholder layout as a view binding, with the layout as its root and an int
 * variant kept in a public field.
 */
package app.databinding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerPlaceholderBinding implements ViewBinding {
   public final int variant;
   public final ShimmerFrameLayout shimmerLayout;

   public ShimmerPlaceholderBinding(ShimmerFrameLayout shimmerLayout, int variant) {
      this.variant = variant;
      this.shimmerLayout = shimmerLayout;
   }

   /** The placeholder's root under the name the home screen reads (HomeObserver kind 8). */
   public View getRootLayout() {
      return shimmerLayout;
   }

   @Override
   public final View getRoot() {
      // Any variant, 0 or otherwise, yields the shimmer layout, so the root never depends on the
      // variant value.
      switch (this.variant) {
         case 0:
            return this.shimmerLayout;
         default:
            return this.shimmerLayout;
      }
   }
}
