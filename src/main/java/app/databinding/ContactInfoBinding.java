/*
 * Holds the views of a contact-details form: a title, a save button, email and phone text inputs
 * with their layouts, an included error text for each input, an included overlay, and the view
 * model that the concrete subclass reads when it binds. The constructor only stores the views it
 * is given and tells the base class to keep two observable-field slots, which the subclass fills
 * with the view model's two LiveData fields. The getters return some of those same views under
 * other names.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbetor.features.bottomNavigation.profile.myAccountSettings.contactInfo.UpdateContactInfoViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.binding.slot.SlotItemBinding;

public abstract class ContactInfoBinding extends ViewDataBinding {
    public final MaterialTextView titleText;
    public final MaterialButton saveButton;
    public final ConstraintLayout rootLayout;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final SingleTextBinding emailError;
    public final TextInputEditText phoneInput;
    public final SingleTextBinding phoneError;
    public final TextInputLayout phoneLayout;
    public final SlotItemBinding progressOverlay;
    /**
     * Not final and not set by the constructor; executeBindings in the subclass reads it on each
     * pass and treats null as having no values.
     */
    public UpdateContactInfoViewModel viewModel;

    public ContactInfoBinding(DataBindingComponent bindingComponent, View rootRef,
                               MaterialTextView text, MaterialButton button, ConstraintLayout rootLayout,
                               TextInputEditText email, TextInputLayout emailLay, SingleTextBinding emailErr,
                               TextInputEditText phone, SingleTextBinding phoneErr, TextInputLayout phoneLay,
                               SlotItemBinding overlay) {
        // The 2 is the number of local observable slots; executeBindings in the subclass registers
        // LiveData in slots 0 and 1.
        super(bindingComponent, rootRef, 2);
        this.titleText = text;
        this.saveButton = button;
        this.rootLayout = rootLayout;
        this.emailInput = email;
        this.emailLayout = emailLay;
        this.emailError = emailErr;
        this.phoneInput = phone;
        this.phoneError = phoneErr;
        this.phoneLayout = phoneLay;
        this.progressOverlay = overlay;
    }

  /*
   * The text fields under the names that the two-way text callbacks read them by.
   */
  public TextInputEditText getTextInput() {
    // Returns the same view object as the phoneInput field, so text read here is the phone input's
    // text.
    return phoneInput;
  }

    /** The screen's toolbar include and its contact field, by the names the screen reads them. */
    public SlotItemBinding getUpdateContactInfoToolbar() {
        // Returns the same binding object as progressOverlay, so callers using either name share
        // one include.
        return progressOverlay;
    }

    /**
     * Returns emailInput itself, so this getter and the field always refer to one view.
     */
    public TextInputEditText getUpdateContactInfoContactEditText() {
        return emailInput;
    }
}
