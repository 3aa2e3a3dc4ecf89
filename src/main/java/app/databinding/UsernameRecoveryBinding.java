/*
 * Declares the username recovery form: a submit button, two text inputs with their layouts, a
 * scroll view, included bindings for the progress, helper and error parts, and the form's view
 * model. Several getters expose the same fields under other names. The base setViewModel only
 * stores the model, while the override in UsernameRecoveryBindingImpl also flags a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbetor.features.authorization.userRecovery.usernameRecovery.UsernameRecoveryViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.slot.SlotItemBinding;

public abstract class UsernameRecoveryBinding extends ViewDataBinding {
  public UsernameRecoveryViewModel mViewModel;

  public final MaterialButton submitButton;

  public final ConstraintLayout rootLayout;

  public final TextInputEditText usernameInput;

  public final TextInputLayout usernameLayout;

  public final TextInputEditText emailInput;

  public final TextInputLayout emailLayout;

  public final app.binding.header.CardContentBinding progress;

  public final NestedScrollView scrollView;

  public final SlotItemBinding helperView;

  public final SingleTextBinding errorView;

  public UsernameRecoveryBinding(DataBindingComponent bindingComponent, View root_,
      MaterialButton submitButton, ConstraintLayout rootLayout,
      TextInputEditText usernameInput, TextInputLayout usernameLayout, TextInputEditText emailInput,
      TextInputLayout emailLayout, app.binding.header.CardContentBinding progress,
      NestedScrollView scrollView, SlotItemBinding helperView, SingleTextBinding errorView) {
    // Reserves two observed-field slots; UsernameRecoveryBindingImpl uses slot 0 for the username
    // LiveData and slot 1 for the document LiveData.
    super(bindingComponent, root_, 2);
    this.submitButton=submitButton;
    this.rootLayout=rootLayout;
    this.usernameInput=usernameInput;
    this.usernameLayout=usernameLayout;
    this.emailInput=emailInput;
    this.emailLayout=emailLayout;
    this.progress=progress;
    this.scrollView=scrollView;
    this.helperView=helperView;
    this.errorView=errorView;
  }

  /*
   * The text fields under the names that the two-way text callbacks read them by.
   */
  public TextInputEditText getInput() {
    // Returns usernameInput, the first text field.
    return usernameInput;
  }

  /*
   * The username recovery screen's names: its view model, the toolbar include and the personal
   * document field (the second input).
   */
  public UsernameRecoveryViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewModel(UsernameRecoveryViewModel viewModel) {
    // Stores the model without requesting a rebind.
    mViewModel = viewModel;
  }

  public SlotItemBinding getUsernameRecoveryToolbar() {
    // Returns helperView, the included slot item binding.
    return helperView;
  }

  public TextInputEditText getUsernameRecoveryDocumentEditText() {
    // Returns emailInput, the field that the view model's document text is bound into.
    return emailInput;
  }
}
