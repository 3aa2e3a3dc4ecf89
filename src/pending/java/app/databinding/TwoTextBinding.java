package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

import com.google.android.material.textview.MaterialTextView;

public abstract class TwoTextBinding extends h_2 {
  public static final int NONE;

  public final MaterialTextView primaryText;

  public final MaterialTextView secondaryText;

  static {
    NONE = 0;
  }

  /**
   * primaryText and secondaryText share a type, so swapping them still compiles.
   */
  public TwoTextBinding(c_2 _bindingComponent, View _root,
      MaterialTextView primaryText, MaterialTextView secondaryText) {
    super(_root, 0, _bindingComponent);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
