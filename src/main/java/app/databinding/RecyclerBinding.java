/*
 * Holds a layout's single RecyclerView, set once by the subclass constructor; no observable fields
 * are tracked, so the base is given zero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
  public static final int NONE;

  public final RecyclerView list;

  static {
    NONE = 0;
  }

  public RecyclerBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView list) {
    super(_bindingComponent, _root, 0);
    this.list = list;
  }
}
