/*
 * Holds a three-panel row: two linear side panels around a constraint centre panel, supplied by
 * the subclass constructor and fixed afterwards. Nothing observable is tracked, so the base gets a
 * field count of zero.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LinearPanelBinding extends ViewDataBinding {
  public static final int NONE;

  public final LinearLayoutCompat leftPanel;

  public final ConstraintLayout centerPanel;

  public final LinearLayoutCompat rightPanel;

  static {
    NONE = 0;
  }

  public LinearPanelBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayoutCompat leftPanel, ConstraintLayout centerPanel, LinearLayoutCompat rightPanel) {
    super(_bindingComponent, _root, 0);
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
  }
}
