/*
 * Declares the views of the password recovery start screen as final fields, with each included
 * layout held as its own binding, plus a public view model that the subclass reads when it
 * evaluates bindings and handles clicks. Extra getters expose the two text fields and the header
 * include under more names, so each text field can be reached by two getters. The base is told to
 * expect two observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbetor.features.authorization.userRecovery.passwordRecovery.passwordRecoveryInit.PasswordRecoveryInitViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.header.ToolbarBinding;
import app.binding.slot.SlotItemBinding;

public abstract class PasswordRecoveryInitBinding extends ViewDataBinding {
    public final SingleTextBinding includedLayout;
    public final ConstraintLayout clickableLayout;
    public final MaterialButton submitButton;
    public final ConstraintLayout rootLayout;
    public final ToolbarBinding includedFooter;
    public final SlotItemBinding includedHeader;
    public final TextInputLayout newPasswordLayout;
    public final TextInputEditText newPasswordField;
    public final TextInputLayout confirmPasswordLayout;
    public final TextInputEditText confirmPasswordField;
    /**
     * Read by the subclass on each executeBindings() and click; while it is null, the submit
     * button ends up disabled and both clicks do nothing.
     */
    public PasswordRecoveryInitViewModel viewModel;

    public PasswordRecoveryInitBinding(DataBindingComponent bindingComponent, View rootView,
        SingleTextBinding includedLayoutParam, ConstraintLayout clickableLayoutParam,
        MaterialButton submitButtonParam, ConstraintLayout rootLayoutParam,
        ToolbarBinding includedFooterParam, SlotItemBinding includedHeaderParam,
        TextInputLayout newPasswordLayoutParam, TextInputEditText newPasswordFieldParam,
        TextInputLayout confirmPasswordLayoutParam, TextInputEditText confirmPasswordFieldParam) {
        // 2 is the number of local observable slots; the subclass registers its two LiveData
        // values in slots 0 and 1.
        super(bindingComponent, rootView, 2);
        this.includedLayout = includedLayoutParam;
        this.clickableLayout = clickableLayoutParam;
        this.submitButton = submitButtonParam;
        this.rootLayout = rootLayoutParam;
        this.includedFooter = includedFooterParam;
        this.includedHeader = includedHeaderParam;
        this.newPasswordLayout = newPasswordLayoutParam;
        this.newPasswordField = newPasswordFieldParam;
        this.confirmPasswordLayout = confirmPasswordLayoutParam;
        this.confirmPasswordField = confirmPasswordFieldParam;
    }


  /*
   * The text fields under the names that the two-way text callbacks read them by.
   */
  public TextInputEditText getTextInput() {
    // getPasswordRecoveryInitUsernameEditText() returns this same field, so both getters must
    // follow any change to the view.
    return newPasswordField;
  }

  public TextInputEditText getInput() {
    return confirmPasswordField;
  }

    /** The screen's root layout, by the name the recovery callbacks read it. */
    public ConstraintLayout getPasswordRecoveryInitConstraintLayout() {
        return rootLayout;
    }

    /*
     * The recovery start screen's names: the toolbar include, and the username and mobile fields
     * (the first field shows in the authorization flow, the second outside it).
     */
    public SlotItemBinding getPasswordRecoveryInitToolbar() {
        return includedHeader;
    }

    public TextInputEditText getPasswordRecoveryInitUsernameEditText() {
        return newPasswordField;
    }

    /**
     * Same view that getInput() returns.
     */
    public TextInputEditText getUsernameRecoveryMobileEditText() {
        return confirmPasswordField;
    }
}
