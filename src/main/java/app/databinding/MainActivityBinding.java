/*
 * Binds the main activity layout from its root. mapBindings fills a seven-slot array, two static
 * helpers turn the drawer and host slots into bindings after checking that each required child
 * exists, and the base receives those with the bottom navigation, toolbar and divider. Afterwards
 * the root is tagged with this binding and a rebind is pending, though executeBindings only clears
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import app.binding.header.CardContentBinding;

import app.holder.ActivityHolder;

public final class MainActivityBinding extends BaseMainBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131362445, 1);
      sViewsWithIds.put(2131363004, 2);
      sViewsWithIds.put(2131363922, 3);
      sViewsWithIds.put(2131362755, 4);
      sViewsWithIds.put(2131362753, 5);
      sViewsWithIds.put(2131363925, 6);
   }

   public MainActivityBinding(View root) {
      this(root, mapBindings(null, root, 7, null, sViewsWithIds));
   }

   private MainActivityBinding(View root, Object[] views) {
      // Slot order differs from parameter order: slot 1 is the drawer, 4 the bottom navigation, 2
      // the host, 3 the toolbar and 6 the divider, so changing the id table means changing these
      // indexes too.
      super(null, root, (ConstraintLayout) views[0], bindDrawer(views[1]), (BottomNavigationView) views[4],
            bindFragmentHost(views[2]), (MaterialToolbar) views[3], (View) views[6]);
      FragmentContainerView fragmentContainer = (FragmentContainerView) views[5];
      // Clears the root's layout tag left from inflation, then stores this binding as the root's
      // tag so it can be looked up from the view.
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   // Binds the included drawer layout; fails with the id of the first missing child view.
   private static ActivityHolder bindDrawer(Object view) {
      // A null slot means the include is absent, and it yields a null drawer binding rather than
      // an exception.
      if (view != null) {
         View drawerView = (View) view;
         // missingId is advanced before each lookup, so at the throw below it holds the id whose
         // check failed.
         int missingId = 2131362443;
         ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(drawerView, 2131362443);
         if (avatar != null) {
            missingId = 2131362444;
            View headerView = ViewBindings.findChildViewById(drawerView, 2131362444);
            if (headerView != null) {
               // Header children are searched inside headerView, so their failing id is kept in a
               // separate variable and resolved against the header's resources.
               int missingHeaderId = 2131362480;
               ShapeableImageView headerImage = (ShapeableImageView) ViewBindings.findChildViewById(headerView, 2131362480);
               if (headerImage != null) {
                  missingHeaderId = 2131362483;
                  MaterialTextView headerTitle = (MaterialTextView) ViewBindings.findChildViewById(headerView, 2131362483);
                  if (headerTitle != null) {
                     missingHeaderId = 2131362490;
                     MaterialTextView headerSubtitle = (MaterialTextView) ViewBindings.findChildViewById(headerView, 2131362490);
                     if (headerSubtitle != null) {
                        missingHeaderId = 2131362939;
                        // This fourth text view must exist, but it is not passed into the header
                        // binding.
                        if ((MaterialTextView) ViewBindings.findChildViewById(headerView, 2131362939) != null) {
                           IconTextBinding headerBinding = new IconTextBinding((ConstraintLayout) headerView, headerImage,
                                 headerTitle, headerSubtitle, 0);
                           return new ActivityHolder((ConstraintLayout) drawerView, avatar, headerBinding, 18);
                        }
                     }
                  }
               }

               // Reached only when a header child is missing; for example, with the avatar, the
               // header and the header image present but no title, missingHeaderId is still
               // 2131362483 and the message names that resource.
               String resourceName = headerView.getResources().getResourceName(missingHeaderId);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
         }

         // Reached when the avatar or the header view itself is missing, because any deeper
         // failure throws above.
         String resourceName = drawerView.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         return null;
      }
   }

   // Binds the included host layout; fails with the id of the first missing child view.
   private static CardContentBinding bindFragmentHost(Object view) {
      // Same null rule as the drawer: an absent host view gives a null binding.
      if (view != null) {
         View hostView = (View) view;
         int missingId = 2131363924;
         MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(hostView, 2131363924);
         if (button != null) {
            missingId = 2131363926;
            View lineView = ViewBindings.findChildViewById(hostView, 2131363926);
            if (lineView != null) {
               missingId = 2131363927;
               ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(hostView, 2131363927);
               if (image != null) {
                  ConstraintLayout layout = (ConstraintLayout) hostView;
                  // The layout is the host view itself; the two text views checked next must exist
                  // but are not kept.
                  missingId = 2131363929;
                  if ((MaterialTextView) ViewBindings.findChildViewById(hostView, 2131363929) != null) {
                     missingId = 2131363932;
                     if ((MaterialTextView) ViewBindings.findChildViewById(hostView, 2131363932) != null) {
                        return new CardContentBinding(10, layout, button, lineView, image);
                     }
                  }
               }
            }
         }

         // Joins the prefix with the full resource name; for example, a missing button reports the
         // id set just before its lookup.
         String resourceName = hostView.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         return null;
      }
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
