package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

import com.google.android.material.textview.MaterialTextView;

import app.binding.row.ButtonRowBinding;

public abstract class HeaderBinding extends h_2 {
  public static final int NONE;

  public final ButtonRowBinding emptyState;

  public final MaterialTextView label;

  public final ConstraintLayout root;

  static {
    NONE = 0;
  }

  /**
   * Argument order differs from the sibling bindings: emptyState comes first and the binding
   * component fourth.
   */
  public HeaderBinding(ButtonRowBinding emptyState, View _root,
      ConstraintLayout root, c_2 _bindingComponent, MaterialTextView label) {
    super(_root, 0, _bindingComponent);
    this.emptyState = emptyState;
    this.label = label;
    this.root = root;
  }
}
