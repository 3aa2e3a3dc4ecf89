package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.norlavo.rules.NorlaVoRulesCoordinator;

/**
 * Gallery with two images, a thumbnail list, a nested grid binding and an empty layout. All
 * references are final and set once.
 */
public abstract class BaseGalleryBinding extends androidx.databinding.ViewDataBinding {
   public final ShapeableImageView imageOne;
   public final ShapeableImageView imageTwo;
   public final RecyclerView thumbnailList;
   public final NorlaVoRulesCoordinator gridBinding;
   public final ConstraintLayout emptyLayout;

   /**
    * There are no null checks; callers decide which views exist.
    */
   public BaseGalleryBinding(androidx.databinding.DataBindingComponent component, View root, ShapeableImageView imageOne, ShapeableImageView imageTwo,
         RecyclerView thumbnailList, NorlaVoRulesCoordinator gridBinding, ConstraintLayout emptyLayout) {
      super(component, root, 0);
      this.imageOne = imageOne;
      this.imageTwo = imageTwo;
      this.thumbnailList = thumbnailList;
      this.gridBinding = gridBinding;
      this.emptyLayout = emptyLayout;
   }

   /*
    * The free-to-play screen's views by the names it reads them: the featured games list, the
    * close image, the background image and the signed-in user's main layout.
    */
   public RecyclerView getRvFeatured() {
      return thumbnailList;
   }

   public ShapeableImageView getImgClose() {
      return imageOne;
   }

   public ShapeableImageView getBackgroundImage() {
      return imageTwo;
   }

   /** The signed-in user's main layout: the page toolbar include, bound from its root. */
   public PageToolbarBinding getMainLayout() {
      return PageToolbarBinding.bind(gridBinding.getRoot());
   }
}
