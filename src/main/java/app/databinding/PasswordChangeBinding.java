/*
 * Holds the password-change form's views: a submit button, three included input rows with their
 * edit texts and text-input layouts, a hint, a button row, a footer include, two constraint roots
 * and a mutable view-model slot. The constructor assigns each view once and tells the base of four
 * observable local fields. The two getters return edit texts that are also reachable through their
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbetor.features.bottomNavigation.profile.myAccountSettings.passwordChange.PasswordChangeViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.binding.slot.SlotItemBinding;

public abstract class PasswordChangeBinding extends ViewDataBinding {
  public final MaterialButton submitButton;

  public final ConstraintLayout root;

  public final SlotItemBinding footer;

  public final SingleTextBinding passwordInputField;

  public final TextInputEditText passwordEditText;

  public final SingleTextBinding confirmInputField;

  public final TextInputEditText newPasswordEditText;

  public final ConstraintLayout formRoot;

  /**
   * ButtonRowBinding has no import in this file, so it names the type in this package, not the one
   * in app.binding.row that the other bindings import.
   */
  public final ButtonRowBinding buttonRow;

  public final SingleTextBinding repeatInputField;

  public final TextInputEditText repeatEditText;

  public final TextInputLayout oldPasswordLayout;

  public final MaterialTextView hintText;

  public final TextInputLayout newPasswordLayout;

  public final TextInputLayout confirmPasswordLayout;

  /**
   * Not set by the constructor, so it stays null until assigned.
   */
  public PasswordChangeViewModel viewModel;

  public PasswordChangeBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton submitButton, ConstraintLayout root, SlotItemBinding footer,
      SingleTextBinding passwordInputField, TextInputEditText passwordEditText,
      SingleTextBinding confirmInputField, TextInputEditText newPasswordEditText,
      ConstraintLayout formRoot, ButtonRowBinding buttonRow, SingleTextBinding repeatInputField,
      TextInputEditText repeatEditText, TextInputLayout oldPasswordLayout,
      MaterialTextView hintText, TextInputLayout newPasswordLayout,
      TextInputLayout confirmPasswordLayout) {
    // Passes four observable local fields, where most bindings in this package pass zero.
    super(_bindingComponent, _root, 4);
    this.submitButton = submitButton;
    this.root = root;
    this.footer = footer;
    this.passwordInputField = passwordInputField;
    this.passwordEditText = passwordEditText;
    this.confirmInputField = confirmInputField;
    this.newPasswordEditText = newPasswordEditText;
    this.formRoot = formRoot;
    this.buttonRow = buttonRow;
    this.repeatInputField = repeatInputField;
    this.repeatEditText = repeatEditText;
    this.oldPasswordLayout = oldPasswordLayout;
    this.hintText = hintText;
    this.newPasswordLayout = newPasswordLayout;
    this.confirmPasswordLayout = confirmPasswordLayout;
  }

  /*
   * The text fields under the names that the two-way text callbacks read them by.
   */
  public TextInputEditText getTextInput() {
    // Returns the passwordEditText field itself, so a change made through either the field or this
    // getter is seen through the other.
    return passwordEditText;
  }

  /**
   * Returns newPasswordEditText rather than passwordEditText, so getTextInput and getPasswordInput
   * return two different views.
   */
  public TextInputEditText getPasswordInput() {
    return newPasswordEditText;
  }
}
