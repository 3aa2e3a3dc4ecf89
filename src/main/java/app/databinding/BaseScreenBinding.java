/*
 * Holds a list screen's views and includes, among them two header-type includes, a scroll
 * container and a recycler, and exposes several of them through getters named for the contact-us
 * screen. A view model can be stored and read back, and the spinner include is bound from the root
 * on demand.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.header.ToolbarBinding;
import app.holder.ActivityHolder;
import app.binding.slot.SlotItemBinding;

public abstract class BaseScreenBinding extends androidx.databinding.ViewDataBinding {
   /**
    * Also returned by getNoInternetLayout; it has the same type as footerText, so the two are easy
    * to swap by mistake.
    */
   public final ToolbarBinding header;
   public final ConstraintLayout content;
   public final ImageCardBinding emptyState;
   public final ConstraintLayout bottomBar;
   public final ToolbarBinding footerText;
   public final NestedScrollView scrollContainer;
   public final ActivityHolder toolbarLayout;
   public final SlotItemBinding navigationBinding;
   public final TextCardBinding sectionBinding;
   public final RecyclerView recyclerView;

   public BaseScreenBinding(androidx.databinding.DataBindingComponent component, View root, ToolbarBinding header, ConstraintLayout content,
         ImageCardBinding emptyState, ConstraintLayout bottomBar, ToolbarBinding footerText,
         NestedScrollView scrollContainer, ActivityHolder toolbarLayout, SlotItemBinding navigationBinding,
         TextCardBinding sectionBinding, RecyclerView recyclerView) {
      super(component, root, 0);
      this.header = header;
      this.content = content;
      this.emptyState = emptyState;
      this.bottomBar = bottomBar;
      this.footerText = footerText;
      this.scrollContainer = scrollContainer;
      this.toolbarLayout = toolbarLayout;
      this.navigationBinding = navigationBinding;
      this.sectionBinding = sectionBinding;
      this.recyclerView = recyclerView;
   }

   /*
    * The contact-us screen's views by the names it reads them: the offices list, the contact
    * icons, the mail card, the address text, the scrolling content, the offline footer (the
    * header include) and the city picker.
    */
   private Object viewModel;

   public Object getViewModel() {
      return viewModel;
   }

   /**
    * Stores the value only in this field; ScreenListBinding's setVariable returns false and its
    * executeBindings reads nothing, so setting it changes no view.
    */
   public void setViewModel(Object viewModel) {
      this.viewModel = viewModel;
   }

   public RecyclerView getContactUsRecycler() {
      return recyclerView;
   }

   public ActivityHolder getIconsLayout() {
      return toolbarLayout;
   }

   public ImageCardBinding getContactLayout() {
      return emptyState;
   }

   public TextCardBinding getInfoLayout() {
      return sectionBinding;
   }

   public NestedScrollView getContentLayout() {
      return scrollContainer;
   }

   public ToolbarBinding getNoInternetLayout() {
      return header;
   }

   /**
    * Binds the spinner layout from the screen root on every call instead of keeping it in a field,
    * so each call runs the bind again.
    */
   public SpinnerLayoutBinding getSpinnerLayout() {
      return SpinnerLayoutBinding.bind(getRoot());
   }
}
