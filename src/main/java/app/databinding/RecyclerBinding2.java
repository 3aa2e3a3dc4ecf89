/*
 * Holds the views of a list screen: a recycler view, a constraint container and three included
 * bindings for a button row, a toolbar and a slot item.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.row.ButtonRowBinding;
import app.binding.header.ToolbarBinding;
import app.binding.slot.SlotItemBinding;

public abstract class RecyclerBinding2 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ButtonRowBinding toolbar;

  public final ToolbarBinding presenter;

  public final ConstraintLayout contentLayout;

  public final SlotItemBinding footerView;

  /**
   * The parameters come in a different order from the fields, with presenter first and
   * recyclerView last. Callers must follow this order by position, not by the order of the fields.
   */
  public RecyclerBinding2(ToolbarBinding presenter, SlotItemBinding footerView,
      ButtonRowBinding toolbar, View root_, ConstraintLayout contentLayout,
      DataBindingComponent bindingComponent, RecyclerView recyclerView) {
    super(bindingComponent, root_, 0);
    this.recyclerView=recyclerView;
    this.toolbar=toolbar;
    this.presenter=presenter;
    this.contentLayout=contentLayout;
    this.footerView=footerView;
  }
}
