/*
 * Binds a layout that holds a single title text view, kept in a final field, and declares zero
 * observed fields.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public final MaterialTextView titleView;

  public TitleBinding(DataBindingComponent bindingComponent, View root_,
      MaterialTextView titleView) {
    super(bindingComponent, root_, 0);
    this.titleView=titleView;
  }
}
