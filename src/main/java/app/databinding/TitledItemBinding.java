/*
 * Holds the views of a titled list item, a divider, three text views and an image, plus a public
 * access-list model field.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import network.accesslist.AccessListModel;

public abstract class TitledItemBinding extends ViewDataBinding {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  /**
   * A plain field with no setter here; assigning it requests no rebind from this class.
   */
  public AccessListModel mAccessListModel;

  public final View dividerView;

  public final MaterialTextView labelText;

  public final ShapeableImageView imageView;

  public final MaterialTextView subtitleText;

  public final MaterialTextView captionText;

  public TitledItemBinding(DataBindingComponent bindingComponent, View root_,
      View dividerView, MaterialTextView labelText, ShapeableImageView imageView,
      MaterialTextView subtitleText, MaterialTextView captionText) {
    // No observed fields are declared for this layout.
    super(bindingComponent, root_, 0);
    this.dividerView=dividerView;
    this.labelText=labelText;
    this.imageView=imageView;
    this.subtitleText=subtitleText;
    this.captionText=captionText;
  }
}
