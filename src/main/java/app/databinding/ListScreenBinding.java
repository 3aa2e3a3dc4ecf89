/*
 * Holds the views of a list screen: a constraint container, a swipe-refresh layout, a content
 * area, and a main and a secondary list. It also holds five included layouts as their own
 * bindings, for the header, empty state, loader, error view and footer. The subclass passes each
 * view in through the single constructor, and every field is final, so the set is fixed for the
 * binding's lifetime. With no observable fields, the base gets a count of zero.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.header.ToolbarBinding;
import app.binding.row.ButtonRowBinding;
import app.binding.slot.SlotItemBinding;

public abstract class ListScreenBinding extends ViewDataBinding {
  public final IconTextBinding header;

  public final RecyclerView list;

  public final ButtonRowBinding emptyState;

  public final ToolbarBinding loader;

  public final LayoutBinding errorView;

  public final ConstraintLayout content;

  public final SwipeRefreshLayout refreshLayout;

  public final SlotItemBinding footer;

  public final ConstraintLayout container;

  public final RecyclerView secondaryList;

  public ListScreenBinding(DataBindingComponent _bindingComponent, View _root,
      IconTextBinding header, RecyclerView list, ButtonRowBinding emptyState,
      ToolbarBinding loader, LayoutBinding errorView, ConstraintLayout content,
      SwipeRefreshLayout refreshLayout, SlotItemBinding footer, ConstraintLayout container,
      RecyclerView secondaryList) {
    super(_bindingComponent, _root, 0);
    this.header = header;
    this.list = list;
    this.emptyState = emptyState;
    this.loader = loader;
    this.errorView = errorView;
    this.content = content;
    this.refreshLayout = refreshLayout;
    this.footer = footer;
    this.container = container;
    this.secondaryList = secondaryList;
  }
}
