/*
 * Holds a header layout's views: an included button row kept as its own binding, a text label and
 * a constraint root, all fixed at construction. The constructor takes the component fourth and
 * hands it first to the base, with zero observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.binding.row.ButtonRowBinding;

public abstract class HeaderBinding extends ViewDataBinding {
  public static final int NONE;

  public final ButtonRowBinding emptyState;

  public final MaterialTextView label;

  public final ConstraintLayout root;

  static {
    NONE = 0;
  }

  public HeaderBinding(ButtonRowBinding emptyState, View _root,
      ConstraintLayout root, DataBindingComponent _bindingComponent, MaterialTextView label) {
    super(_bindingComponent, _root, 0);
    this.emptyState = emptyState;
    this.label = label;
    this.root = root;
  }
}
