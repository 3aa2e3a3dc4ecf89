package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends h_2 {
  /**
   * Not a compile-time constant, because the static block below assigns it.
   */
  public static final int NONE;

  public final RecyclerView list;

  static {
    NONE = 0;
  }

  public RecyclerBinding(c_2 _bindingComponent, View _root,
      RecyclerView list) {
    super(_root, 0, _bindingComponent);
    this.list = list;
  }
}
