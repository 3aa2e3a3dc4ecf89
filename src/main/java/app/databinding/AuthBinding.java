/*
 * Holds the login screen's views and included bindings as public final fields, each set once by
 * the constructor, plus a mutable AuthViewModel field. The getters return those same field objects
 * under the names other code reads them by, never copies. rootLayout, emailInput and passwordInput
 * are each reachable through two getters, so a change made through one name shows through the
 * other. The binding lifecycle itself is left abstract for a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbetor.features.authorization.login.AuthViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import app.binding.header.CardContentBinding;

import app.binding.header.ButtonGroupBinding;
import app.binding.header.WelcomeBinding;
import app.holder.TaggedHolder;
import app.binding.slot.SlotItemBinding;

public abstract class AuthBinding extends ViewDataBinding {
    public final ShapeableImageView avatarView;
    public final ConstraintLayout rootLayout;
    public final SingleTextBinding emailBinding;
    public final SlotItemBinding logoBinding;
    public final ShapeableImageView bannerView;
    public final TaggedHolder passwordBinding;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final AppCompatCheckBox rememberCheckBox;
    public final MaterialButton loginButton;
    public final ButtonGroupBinding registerBinding;
    public final WelcomeBinding forgotBinding;
    public final CardContentBinding messagingBinding;
    public final MaterialTextView errorView;
    public final SingleTextBinding phoneBinding;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    /**
     * Public and not final, and the constructor leaves it unset, so it stays null until some
     * caller assigns it.
     */
    public AuthViewModel viewModel;

    /**
     * Stores each argument as given with no null checks, so a null view or included binding stays
     * null in its field for the binding's whole life.
     */
    public AuthBinding(DataBindingComponent component, View view, ShapeableImageView avatarView, ConstraintLayout rootLayout, SingleTextBinding emailBinding,
                       SlotItemBinding logoBinding, ShapeableImageView bannerView, TaggedHolder passwordBinding,
                       TextInputEditText emailInput, TextInputLayout emailLayout, AppCompatCheckBox rememberCheckBox,
                       MaterialButton loginButton, ButtonGroupBinding registerBinding, WelcomeBinding forgotBinding,
                       CardContentBinding messagingBinding, MaterialTextView errorView, SingleTextBinding phoneBinding,
                       TextInputEditText passwordInput, TextInputLayout passwordLayout) {
        // The third argument is how many local observable-field ids the base class tracks for this
        // binding: two here, where the other bindings here pass zero.
        super(component, view, 2);
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.emailBinding = emailBinding;
        this.logoBinding = logoBinding;
        this.bannerView = bannerView;
        this.passwordBinding = passwordBinding;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.rememberCheckBox = rememberCheckBox;
        this.loginButton = loginButton;
        this.registerBinding = registerBinding;
        this.forgotBinding = forgotBinding;
        this.messagingBinding = messagingBinding;
        this.errorView = errorView;
        this.phoneBinding = phoneBinding;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
    }

    /*
     * The same views under the names the login screen and its observer read them by.
     */
    public ShapeableImageView getFingerPrintButton() {
        // Returns bannerView, not avatarView, though both fields are ShapeableImageView.
        return bannerView;
    }

    public ConstraintLayout getAuthConstraint() {
        return rootLayout;
    }

    /**
     * Same rootLayout object as getAuthConstraint, so layout changes made through either name land
     * on one view.
     */
    public ConstraintLayout getContentLayout() {
        return rootLayout;
    }

    /**
     * The three getUSubmit getters return three different included bindings: registerBinding,
     * forgotBinding and messagingBinding, in that order.
     */
    public ButtonGroupBinding getUSubmit() {
        return registerBinding;
    }

    public WelcomeBinding getUSubmitNewYear() {
        return forgotBinding;
    }

    public CardContentBinding getUSubmitWorldCup() {
        return messagingBinding;
    }

    public TextInputLayout getPasswordInputLayout() {
        return passwordLayout;
    }

    // Slot 2 (passwordInput) is bound to usernameData and slot 3 (emailInput) to passwordData.
    public TextInputEditText getUsernameEditText() {
        return passwordInput;
    }

    /**
     * Returns emailInput, the same object getTextInput returns; together with getUsernameEditText
     * it follows the slot mapping noted above, not the field names.
     */
    public TextInputEditText getPasswordEditText() {
        return emailInput;
    }

    public MaterialButton getSubmitButton() {
        return loginButton;
    }

  /*
   * The text fields under the names that the two-way text callbacks read them by.
   */
  public TextInputEditText getTextInput() {
    // Same emailInput object as getPasswordEditText, so a text callback and the screen read and
    // write one field.
    return emailInput;
  }

  /**
   * Same passwordInput object as getUsernameEditText.
   */
  public TextInputEditText getUserNameInput() {
    return passwordInput;
  }
}
