/*
 * Binds the contact form to its view model's two LiveData text fields: the first value goes into
 * emailInput, the second into phoneInput, and the save button is enabled only while neither value
 * is an empty string. LiveData changes come in through onFieldChange as dirty bits 1 and 2, and
 * invalidateAll sets bit 8. A requested rebind runs executeBindings, which takes and clears the
 * bits under the lock and refreshes only the views those bits affect. Text watchers are attached
 * only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.belbetor.features.bottomNavigation.profile.myAccountSettings.contactInfo.UpdateContactInfoViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;
import app.bridge.ValueHolder;
import app.binding.slot.SlotItemBinding;
import app.support.TaggedWrapper;

public final class ContactInfoBindingImpl extends ContactInfoBinding {

    public static final SparseIntArray viewIdIndexes;

    /**
     * Dirty bits: 1 for the LiveData in slot 0, 2 for slot 1, 8 for a full rebind. Bits 16 and 32
     * are only ever set on the local copy inside executeBindings. Reads and writes take the
     * instance lock.
     */
    public long pendingFlags;

    /**
     * Both watchers are read only when bit 8 is set, so assigning a new one takes effect at the
     * next invalidateAll.
     */
    public TaggedWrapper emailWatcher;
    public ValueHolder phoneWatcher;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131364036, 4);
        viewIdIndexes.put(2131364031, 5);
        viewIdIndexes.put(2131364034, 6);
        viewIdIndexes.put(2131363973, 7);
        viewIdIndexes.put(2131364030, 8);
        viewIdIndexes.put(2131364035, 9);
    }

    public ContactInfoBindingImpl(DataBindingComponent bindingComponent, View rootRef,
                                   MaterialTextView text,
                                   MaterialButton button,
                                   ConstraintLayout rootLayout,
                                   TextInputEditText email,
                                   TextInputLayout emailLay,
                                   SingleTextBinding emailErr,
                                   TextInputEditText phone,
                                   SingleTextBinding phoneErr,
                                   TextInputLayout phoneLay,
                                   SlotItemBinding overlay) {
        super(bindingComponent, rootRef, text, button, rootLayout, email, emailLay, emailErr, phone, phoneErr, phoneLay, overlay);
    }
    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped out.
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        UpdateContactInfoViewModel vm = this.viewModel;
        String phone = null;
        String password = null;
        boolean phoneNotEmpty = false;
        boolean validForm = false;

        if ((flags & 15) != 0) {
            MutableLiveData phoneField = (vm != null) ? vm.getPhoneField() : null;
            // Registering the current object on each pass keeps slot 0 observing whatever LiveData
            // the view model returns now; a null view model drops the observer.
            updateLiveDataRegistration(0, phoneField);

            phone = phoneField != null ? (String) phoneField.getValue() : null;
            String trimmedPhone = phone != null ? phone.toString() : null;
            // A null value is not counted as empty, so with no view model phoneNotEmpty ends up
            // true.
            boolean phoneEmpty = trimmedPhone != null && trimmedPhone.isEmpty();
            phoneNotEmpty = !phoneEmpty;

            // The second field is only checked once the first one has text.
            if ((flags & 15) != 0) {
                // Example: a first value of "" sets 16, so the second field is never checked and
                // the button stays disabled. A value of "5" or null sets 32 instead.
                flags |= phoneEmpty ? 16 : 32;
            }

            // Mask 14 leaves out bit 1, so a change to the first field alone skips this read.
            if ((flags & 14) != 0) {
                MutableLiveData passwordField = (vm != null) ? vm.getPasswordField() : null;
                updateLiveDataRegistration(1, passwordField);
                password = passwordField != null ? (String) passwordField.getValue() : null;
            }
        }

        // Example: first value "5" and second value "" give validForm false; a second value of "x"
        // gives true.
        if ((flags & 32) != 0) {
            MutableLiveData passwordField = (vm != null) ? vm.getPasswordField() : null;
            updateLiveDataRegistration(1, passwordField);
            password = passwordField != null ? (String) passwordField.getValue() : null;
            String trimmed = password != null ? password.toString() : null;
            validForm = !(trimmed != null && trimmed.isEmpty());
        }

        if ((flags & 15) != 0) {
            // When bit 32 was not set, validForm keeps its initial false, so the button is
            // disabled.
            validForm = phoneNotEmpty && validForm;
        }

        if ((flags & 15) != 0) {
            this.saveButton.setEnabled(validForm);
        }

        // Mask 13 leaves out bit 2, so a change to only the second field leaves emailInput's text
        // alone.
        if ((flags & 13) != 0) {
            BindingAdapters.setText(this.emailInput, phone);
        }

        if ((flags & 8) != 0) {
            BindingAdapters.setTextWatcher(this.emailInput, this.emailWatcher);
            BindingAdapters.setTextWatcher(this.phoneInput, this.phoneWatcher);
        }

        // Mask 14 leaves out bit 1, so a change to only the first field does not rewrite
        // phoneInput.
        if ((flags & 14) != 0) {
            BindingAdapters.setText(this.phoneInput, password);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of every mask in executeBindings, so everything is reread and the
            // watchers are attached again.
            this.pendingFlags = 8L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 1 and slot 1 maps to bit 2. Only fieldId 0, the change of the whole
        // value, marks anything dirty, and returning true lets the base class schedule a rebind.
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.pendingFlags |= 1;
            }
            return true;
        }
        if (localFieldId != 1) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id; the view model reaches executeBindings only through the
        // inherited public field.
        return false;
    }
}
