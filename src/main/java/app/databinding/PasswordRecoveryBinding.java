/*
 * Holds the password-recovery screen's views: title, subtitle and description text, a code entry
 * view, email and code edit texts with an input layout, a submit button, a scroll view, a button
 * row, a footer include, two included text rows and a mutable view-model slot. The constructor
 * sets each view once and reports five observable local fields to the base. The getters give
 * several of these views second names, so a single view can be reached through its field and one
 * or more getters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbetor.features.authorization.userRecovery.passwordRecovery.PasswordRecoveryViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.mukeshsolanki.OtpView;

import app.binding.slot.SlotItemBinding;

public abstract class PasswordRecoveryBinding extends ViewDataBinding {
  public final AppCompatTextView title;

  public final SingleTextBinding inputField;

  public final OtpView otpInput;

  public final MaterialTextView subtitle;

  public final MaterialTextView description;

  public final MaterialButton submitButton;

  public final ConstraintLayout root;

  public final TextInputEditText emailEditText;

  /**
   * ButtonRowBinding has no import here, so it names the type in this package, not
   * app.binding.row.ButtonRowBinding.
   */
  public final ButtonRowBinding actionRow;

  public final TextInputLayout inputLayout;

  public final TextInputEditText codeEditText;

  public final NestedScrollView scrollView;

  public final SlotItemBinding footer;

  public final SingleTextBinding secondaryInputField;

  /**
   * Stays null until assigned, since the constructor does not set it.
   */
  public PasswordRecoveryViewModel viewModel;

  public PasswordRecoveryBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView title, SingleTextBinding inputField, OtpView otpInput,
      MaterialTextView subtitle, MaterialTextView description, MaterialButton submitButton,
      ConstraintLayout root, TextInputEditText emailEditText, ButtonRowBinding actionRow,
      TextInputLayout inputLayout, TextInputEditText codeEditText, NestedScrollView scrollView,
      SlotItemBinding footer, SingleTextBinding secondaryInputField) {
    super(_bindingComponent, _root, 5);
    this.title = title;
    this.inputField = inputField;
    this.otpInput = otpInput;
    this.subtitle = subtitle;
    this.description = description;
    this.submitButton = submitButton;
    this.root = root;
    this.emailEditText = emailEditText;
    this.actionRow = actionRow;
    this.inputLayout = inputLayout;
    this.codeEditText = codeEditText;
    this.scrollView = scrollView;
    this.footer = footer;
    this.secondaryInputField = secondaryInputField;
  }

  /*
   * The text fields under the names that the two-way text callbacks read them by.
   */
  public OtpView getTextInput() {
    return otpInput;
  }

  /**
   * Returns emailEditText, the same view that getUsernameTiet returns.
   */
  public TextInputEditText getInput() {
    return emailEditText;
  }

  /*
   * The views by the names the password-reset screen and its observer read them: the toolbar
   * include, the root layout, the five password rules, the code and username fields, the new
   * password's layout and the two message rows.
   */
  public SlotItemBinding getUPasswordRecoveryToolbar() {
    // Returns the footer include, so the footer field and this getter are one object.
    return footer;
  }

  public ConstraintLayout getUPasswordRecoveryConstraintLayout() {
    return root;
  }

  /**
   * Returns actionRow, the button-row include.
   */
  public ButtonRowBinding getPasswordValidationPanel() {
    return actionRow;
  }

  public TextInputEditText getVerificationCodeTiet() {
    return codeEditText;
  }

  public TextInputEditText getUsernameTiet() {
    return emailEditText;
  }

  /**
   * Unlike the two getters above, returns a TextInputLayout rather than an edit text.
   */
  public TextInputLayout getResetPasswordTiet() {
    return inputLayout;
  }

  /**
   * inputField and secondaryInputField are distinct includes, and these two getters return them in
   * that order.
   */
  public SingleTextBinding getValidationTxt() {
    return inputField;
  }

  public SingleTextBinding getSecondValidationTxt() {
    return secondaryInputField;
  }
}
