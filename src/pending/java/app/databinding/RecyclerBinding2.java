package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

import buttons.ButtonRowBinding;
import header.ToolbarBinding;
import slots.SlotItemBinding;

public abstract class RecyclerBinding2 extends h_2 {
  public final RecyclerView recyclerView;

  public final ButtonRowBinding toolbar;

  public final ToolbarBinding presenter;

  public final ConstraintLayout contentLayout;

  public final SlotItemBinding footerView;

  /**
   * The parameter order differs from the field order. All types differ, so a misplaced argument
   * fails to compile.
   */
  public RecyclerBinding2(ToolbarBinding presenter, SlotItemBinding footerView,
      ButtonRowBinding toolbar, View root_, ConstraintLayout contentLayout,
      c_2 bindingComponent, RecyclerView recyclerView) {
    // This passes 0 in the position where UsernameRecoveryBinding passes 2 for its two observed
    // fields.
    super(root_, 0, bindingComponent);
    this.recyclerView=recyclerView;
    this.toolbar=toolbar;
    this.presenter=presenter;
    this.contentLayout=contentLayout;
    this.footerView=footerView;
  }
}
