/*
 * Holds two text views, a primary and a secondary line, set once by the subclass constructor; the
 * base is told of zero observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TwoTextBinding extends ViewDataBinding {
  public static final int NONE;

  public final MaterialTextView primaryText;

  public final MaterialTextView secondaryText;

  static {
    NONE = 0;
  }

  public TwoTextBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialTextView primaryText, MaterialTextView secondaryText) {
    super(_bindingComponent, _root, 0);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
