/*
 * Holds the views of a tabbed list screen: a title text, a constraint container, a recycler view,
 * an activity holder and four included bindings for the tab bar, navigation row, header and a
 * presenter layout. The constructor stores each view once in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.row.ButtonRowBinding;
import app.binding.header.ToolbarBinding;
import app.holder.ActivityHolder;

public abstract class TabbedListBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final IconTextBinding tabBar;

  public final ButtonRowBinding navigation;

  public final ConstraintLayout container;

  public final ToolbarBinding headerHolder;

  public final LayoutBinding presenter;

  public final RecyclerView listView;

  public final ActivityHolder viewHolder;

  /**
   * The parameter order differs from the field order. The includes and the view holder come first,
   * then root, title, container, component and list view, and TabbedListBindingImpl passes its
   * arguments in exactly this order.
   */
  public TabbedListBinding(ToolbarBinding headerHolder,
      ActivityHolder viewHolder, LayoutBinding presenter, IconTextBinding tabBar,
      ButtonRowBinding navigation, View root_, AppCompatTextView titleText, ConstraintLayout container,
      DataBindingComponent bindingComponent, RecyclerView listView) {
    super(bindingComponent, root_, 0);
    this.titleText=titleText;
    this.tabBar=tabBar;
    this.navigation=navigation;
    this.container=container;
    this.headerHolder=headerHolder;
    this.presenter=presenter;
    this.listView=listView;
    this.viewHolder=viewHolder;
  }
}
