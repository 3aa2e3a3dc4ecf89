package app.databinding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

public abstract class TitleBinding extends h_2 {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public final MaterialTextView titleView;

  public TitleBinding(c_2 bindingComponent, View root_,
      MaterialTextView titleView) {
    // TitleBindingImpl.t0 always returns false, matching the 0 here.
    super(root_, 0, bindingComponent);
    this.titleView=titleView;
  }
}
