/*
 * Binds the password recovery start screen to its view model: it finds the views once and observes
 * two LiveData values, the username and its error text. Observer callbacks reach onFieldChange,
 * which sets a dirty bit, and invalidateAll() sets the bit that also attaches the click and text
 * listeners. executeBindings() takes and clears the bits under the lock, then sets the two fields'
 * text and the submit button's enabled state for only what the bits cover. Clicks return through
 * onClick, which sends a navigation event or a recovery request to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belbetor.features.authorization.userRecovery.passwordRecovery.passwordRecoveryInit.PasswordRecoveryInitViewModel;
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.passwordChange.PasswordChangeBaseViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.adapters.TextBindingAdapters;
import app.bridge.ValueHolder;
import app.callbacks2.SwitchingCallback;
import app.binding.header.ToolbarBinding;
import app.callback.ClickListenerHandler;
import app.callback.ClickListener;
import app.binding.slot.SlotItemBinding;

public final class PasswordRecoveryInitBindingImpl extends PasswordRecoveryInitBinding implements ClickListenerHandler {
    /**
     * View id to slot index for the views found by id; slots 0 to 4 are absent here, so
     * mapBindings fills them from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * submitListener is built with id 2 and toggleListener with id 1, the two ids that onClick
     * handles.
     */
    public final ClickListener submitListener;
    public final ClickListener toggleListener;
    public final ValueHolder passwordWatcher = new ValueHolder(19, this);
    public final SwitchingCallback confirmWatcher = new SwitchingCallback(19, this);
    /**
     * invalidateAll() overwrites this with 8 at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362907, 5);
        sViewsWithIds.put(2131362906, 6);
        sViewsWithIds.put(2131364042, 7);
        sViewsWithIds.put(2131362894, 8);
        sViewsWithIds.put(2131362908, 9);
        sViewsWithIds.put(2131362910, 10);
    }

    public PasswordRecoveryInitBindingImpl(View root) {
        // 11 is the slot count: indexes 0 to 10 of the array the private constructor reads.
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private PasswordRecoveryInitBindingImpl(View root, Object[] boundViews) {
        // An include may be missing from the inflated layout, so each is bound only when its slot
        // holds a view, and the field is null otherwise.
        super(null, root,
            boundViews[8] != null ? SingleTextBinding.bind((View)boundViews[8]) : null,
            (ConstraintLayout)boundViews[0],
            (MaterialButton)boundViews[4],
            (ConstraintLayout)boundViews[1],
            boundViews[6] != null ? ToolbarBinding.bind((View)boundViews[6]) : null,
            boundViews[5] != null ? SlotItemBinding.bind((View)boundViews[5]) : null,
            (TextInputLayout)boundViews[9],
            (TextInputEditText)boundViews[2],
            (TextInputLayout)boundViews[10],
            (TextInputEditText)boundViews[3]);
        if (boundViews[7] != null) {
            SingleTextBinding.bind((View)boundViews[7]);
        }
        // Clears the binding tags that mapBindings used to find slots 0 to 4, now that those views
        // are held in fields.
        this.clickableLayout.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        this.newPasswordField.setTag(null);
        this.confirmPasswordField.setTag(null);
        setRootTag(root);
        this.submitListener = new ClickListener(this, 2, 0);
        this.toggleListener = new ClickListener(this, 1, 0);
        // Must come last: it sets the flags to 8 and requests a rebind, and that rebind attaches
        // the listeners built just above.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change arriving while this
            // method runs sets a fresh bit and causes another rebind instead of being wiped.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        PasswordRecoveryInitViewModel vm = viewModel;
        // Request bits are 1 for a username change, 2 for an error change and 8 for a full rebind;
        // bits 0x10 to 0x80 are set locally below to record branch results.
        long bits = flags & 0xfL;
        androidx.lifecycle.MutableLiveData usernameLiveData = null;
        androidx.lifecycle.MutableLiveData errorLiveData = null;
        boolean usernameIsFilled = false;
        String usernameInput = null;
        String errorText = null;
        String errorString = null;
        boolean fieldsValid = false;
        int errorLength = 0;
        boolean button1Ready = false;
        boolean button2Ready = true;

        if (bits != 0L) {
            if (vm != null) {
                usernameLiveData = vm.getUsername();
            }
            // Registers the observer in slot 0, so later username changes call onFieldChange with
            // index 0; with a null view model this passes null.
            updateLiveDataRegistration(0, usernameLiveData);
            if (usernameLiveData != null) {
                usernameInput = (String)usernameLiveData.getValue();
            }
            String usernameString = usernameInput != null ? usernameInput.toString() : null;
            boolean usernameEmpty = usernameString != null ? usernameString.isEmpty() : false;
            usernameIsFilled = !usernameEmpty;
            if (bits != 0L) {
                // 0x80 marks a filled username (a null username also counts as filled) and is what
                // lets the next block compute fieldsValid.
                flags |= usernameIsFilled ? 0x80L : 0x40L;
            }

            // The error value is read here on error changes and full rebinds, because the end of
            // the method also writes it into the second field.
            if ((flags & 0xeL) != 0L) {
                if (vm != null) {
                    errorLiveData = vm.getUsernameError();
                }
                updateLiveDataRegistration(1, errorLiveData);
                if (errorLiveData != null) {
                    errorText = (String)errorLiveData.getValue();
                }
            }
        }
        if ((flags & 0x80L) != 0L) {
            if (vm != null) {
                errorLiveData = vm.getUsernameError();
            }
            updateLiveDataRegistration(1, errorLiveData);
            if (errorLiveData != null) {
                errorText = (String)errorLiveData.getValue();
            }
            if (errorText != null) {
                errorString = errorText.toString();
            }
            // A null error counts as valid and an empty one as invalid: null gives true, "" gives
            // false.
            fieldsValid = !(errorString != null ? errorString.isEmpty() : false);
        }
        // the submit button is enabled only when both fields are filled and the second one holds 9 characters
        if (bits != 0L) {
            // Example: username "abc" with error "123456789" gives filled true and valid true, so
            // 0x20 is set; an empty username leaves fieldsValid false and sets 0x10.
            fieldsValid = (usernameIsFilled) && fieldsValid;
            if (bits != 0L) {
                flags |= fieldsValid ? 0x20L : 0x10L;
            }
        } else {
            fieldsValid = false;
        }

        if ((flags & 0x20L) != 0L) {
            if (vm != null) {
                errorLiveData = vm.getUsernameError();
            }
            updateLiveDataRegistration(1, errorLiveData);
            if (errorLiveData != null) {
                errorText = (String)errorLiveData.getValue();
            }
            errorLength = errorText != null ? errorText.length() : 0;
            // Continuing the example, nine characters make this true; a null error gives length 0
            // and false.
            button2Ready = errorLength == 9;
        } else {
            button2Ready = false;
        }
        // button1Ready stays false unless flags were set and fieldsValid holds, so the button is
        // enabled only when button2Ready is also true.
        if (bits != 0L && fieldsValid) {
            button1Ready = button2Ready;
        }
        // Only invalidateAll() sets bit 8, so listeners are attached once per full rebind, not on each
        // live-data change.
        if ((flags & 0x8L) != 0L) {
            this.clickableLayout.setOnClickListener(toggleListener);
            this.submitButton.setOnClickListener(submitListener);
            TextBindingAdapters.setTextChangedListener(newPasswordField, passwordWatcher);
            TextBindingAdapters.setTextChangedListener(confirmPasswordField, confirmWatcher);
        }
        if (bits != 0L) {
            submitButton.setEnabled(button1Ready);
        }
        if ((flags & 0xdL) != 0L) {
            // Runs on username changes and full rebinds; an error-only change (bit 2) leaves this
            // field alone.
            TextBindingAdapters.setText(newPasswordField, usernameInput);
        }
        if ((flags & 0xeL) != 0L) {
            TextBindingAdapters.setText(confirmPasswordField, errorText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: pending 1 or 2 bits are replaced, but bit 8 makes
            // executeBindings() reread both values anyway.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object value, int type) {
        boolean changed = false;

        switch (index) {
            case 0: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)value;
                // Only change type 0 marks the field dirty; any other type returns false, so no
                // rebind is requested.
                if (type == 0) { changed = true; }
                if (changed) {
                    synchronized (this) {
                        // Bit 1 makes the next rebind refresh the first field and the button
                        // state.
                        dirtyFlags |= 1L;
                    }
                }
                return changed;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)value;
                if (type == 0) { changed = true; }
                if (changed) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        PasswordChangeBaseViewModel baseVm;
        PasswordRecoveryInitViewModel vm;
        switch (sourceId) {
            case 1: {
                baseVm = viewModel;
                if (baseVm != null) {
                    baseVm.getNavigationEvent().setValue(Boolean.TRUE);
                }
                break;
            }
            case 2: {
                vm = viewModel;
                if (vm != null) {
                    // A click before the view model is set does nothing, here and in case 1.
                    vm.requestRecovery();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setVariable never sets viewModel; executeBindings() and
        // onClick read it from the field.
        return false;
    }
}
