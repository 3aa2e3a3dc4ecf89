package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

public abstract class LinearPanelBinding extends h_2 {
  public static final int NONE;

  public final LinearLayoutCompat leftPanel;

  public final ConstraintLayout centerPanel;

  public final LinearLayoutCompat rightPanel;

  static {
    // Set in this static block, so NONE is not a compile-time constant and callers read it at run
    // time.
    NONE = 0;
  }

  public LinearPanelBinding(c_2 _bindingComponent, View _root,
      LinearLayoutCompat leftPanel, ConstraintLayout centerPanel, LinearLayoutCompat rightPanel) {
    super(_root, 0, _bindingComponent);
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
  }
}
