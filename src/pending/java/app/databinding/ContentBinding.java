package app.databinding;

import android.view.View;

import androidx.databinding.h_2;

public abstract class ContentBinding extends h_2 {
  /**
   * Passes its arguments through unchanged and declares no view fields of its own.
   */
  public ContentBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }
}
