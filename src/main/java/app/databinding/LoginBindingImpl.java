/*
 * Binds a sign-in layout to an auth view model. The constructor maps 18 view slots, builds the
 * included sub-bindings, creates the listeners and starts a full rebind. executeBindings copies
 * the value of getPasswordData into emailInput and the value of getUsernameData into
 * passwordInput; the root click listener and the two text watchers are attached only on a full
 * rebind. LiveData changes arrive through onFieldChange as dirty bits 1 and 2, invalidateAll sets
 * bit 8, and onClick sets the view model's error event to true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.belbetor.features.authorization.login.AuthViewModel;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import app.binding.header.CardContentBinding;

import adapters.BindingAdapters;
import app.bridge.ValueHolder;
import app.callbacks2.SwitchingCallback;
import app.holder.TaggedHolder;
import app.binding.header.ButtonGroupBinding;
import app.binding.header.WelcomeBinding;
import app.callback.ClickListener;
import app.callback.ClickListenerHandler;
import app.binding.slot.SlotItemBinding;

public final class LoginBindingImpl extends AuthBinding implements ClickListenerHandler {
    public static final SparseIntArray viewIdIndexes;
    /**
     * Created with this binding as its handler and set on rootLayout during a full rebind.
     */
    public final ClickListener loginClickListener;
    /**
     * The two watchers are set on emailInput and passwordInput only when bit 8 is set.
     */
    public final ValueHolder textWatcherHolder;
    public final SwitchingCallback checkedChangeListener;
    /**
     * Dirty bits: 1 for slot 0 (getPasswordData), 2 for slot 1 (getUsernameData), 8 for a full
     * rebind. All access takes the instance lock.
     */
    public long pendingFlags;

    static {
        // These ids fill slots 4 to 17. Slots 0 to 3 are found through the layout's binding tags,
        // which the constructor clears afterwards.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131364042, 4);
        viewIdIndexes.put(2131361992, 5);
        viewIdIndexes.put(2131364006, 6);
        viewIdIndexes.put(2131364009, 7);
        viewIdIndexes.put(2131364011, 8);
        viewIdIndexes.put(2131362453, 9);
        viewIdIndexes.put(2131361994, 10);
        viewIdIndexes.put(2131361964, 11);
        viewIdIndexes.put(2131364044, 12);
        viewIdIndexes.put(2131362896, 13);
        viewIdIndexes.put(2131363079, 14);
        viewIdIndexes.put(2131364040, 15);
        viewIdIndexes.put(2131362421, 16);
        viewIdIndexes.put(2131363998, 17);
    }

    public LoginBindingImpl(View view) {
        // 18 slots: four from tags plus the fourteen mapped ids.
        this(view, mapBindings(null, view, 18, null, viewIdIndexes));
    }

    private LoginBindingImpl(View view, Object[] values) {
        // An include is bound only when its slot is present, and a missing slot passes null. The
        // local bind helpers throw when an include is present but lacks a required child.
        super(null, view, (ShapeableImageView) values[11], (ConstraintLayout) values[1], values[5] != null ? SingleTextBinding.bind((View) values[5]) : null, values[10] != null ? SlotItemBinding.bind((View) values[10]) : null, (ShapeableImageView) values[16], values[9] != null ? bindFeedbackBinding((View) values[9]) : null, (TextInputEditText) values[3], (TextInputLayout) values[13], (AppCompatCheckBox) values[14], (MaterialButton) values[17], values[6] != null ? bindButtonGroup((View) values[6]) : null, values[7] != null ? bindWelcome((View) values[7]) : null, values[8] != null ? bindPanel((View) values[8]) : null, (MaterialTextView) values[15], values[4] != null ? SingleTextBinding.bind((View) values[4]) : null, (TextInputEditText) values[2], (TextInputLayout) values[12]);
        this.textWatcherHolder = new ValueHolder(16, this);
        this.checkedChangeListener = new SwitchingCallback(16, this);
        // -1 marks every bit; invalidateAll below replaces the value with 8.
        this.pendingFlags = -1L;
        // Clears the binding tags on the tagged views now that mapBindings has read them.
        this.rootLayout.setTag((Object) null);
        ((NestedScrollView) values[0]).setTag((Object) null);
        this.emailInput.setTag((Object) null);
        this.passwordInput.setTag((Object) null);
        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(view);
        // Created before invalidateAll, so the listener exists when executeBindings sets it on
        // rootLayout.
        this.loginClickListener = new ClickListener(this, 1, 0);
        invalidateAll();
    }

    // Binds the included layout, failing with the id of the first missing child view.
    private static TaggedHolder bindFeedbackBinding(View view) {
        ConstraintLayout layout = (ConstraintLayout) view;
        // Checks the text, then the first image, then the second image; missingId follows each
        // step. Example: if only the second image is missing, the message names its id.
        int missingId = 2131362455;
        if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362455) != null) {
            missingId = 2131362466;
            ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362466);
            if (image != null) {
                missingId = 2131363145;
                if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131363145) != null) {
                    return new TaggedHolder(13, layout, image);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private static ButtonGroupBinding bindButtonGroup(View view) {
        // The indicator, image and text are each required, checked in that order, and passed to
        // ButtonGroupBinding in the same order.
        int missingId = 2131362646;
        CircularProgressIndicator indicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, 2131362646);
        if (indicator != null) {
            missingId = 2131364007;
            ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131364007);
            if (image != null) {
                missingId = 2131364010;
                MaterialTextView text = (MaterialTextView) ViewBindings.findChildViewById(view, 2131364010);
                if (text != null) {
                    return new ButtonGroupBinding(10, (ConstraintLayout) view, indicator, image, text);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private static WelcomeBinding bindWelcome(View view) {
        ConstraintLayout layout = (ConstraintLayout) view;
        // Uses the same fail-on-first-missing order: first image, second image, then text.
        int missingId = 2131364005;
        ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131364005);
        if (image != null) {
            missingId = 2131364009;
            ShapeableImageView secondImage = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131364009);
            if (secondImage != null) {
                missingId = 2131364010;
                MaterialTextView text = (MaterialTextView) ViewBindings.findChildViewById(view, 2131364010);
                if (text != null) {
                    return new WelcomeBinding(10, layout, image, secondImage, text);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private static CardContentBinding bindPanel(View view) {
        // Checks the first image, the second image, then the text; any absent child throws with
        // that child's id.
        int missingId = 2131363975;
        ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131363975);
        if (image != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            missingId = 2131364008;
            ShapeableImageView secondImage = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131364008);
            if (secondImage != null) {
                missingId = 2131364010;
                MaterialTextView text = (MaterialTextView) ViewBindings.findChildViewById(view, 2131364010);
                if (text != null) {
                    return new CardContentBinding(8, layout, image, secondImage, text);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Takes and clears the bits in one locked step, so a change made during the pass is kept
        // for the next one.
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        AuthViewModel authViewModel = this.viewModel;
        String passwordValue = null;
        String usernameValue = null;
        // 15 is the union of the two read masks below; each inner mask picks which LiveData to
        // read.
        if ((15 & flags) != 0) {
            // Mask 13 covers bits 1, 4 and 8 but not 2, so a change to only the second LiveData
            // does not reread or rewrite the first.
            if ((13 & flags) != 0) {
                MutableLiveData passwordData = (authViewModel != null ? authViewModel.getPasswordData() : null);
                // Registering on each pass moves slot 0's observer to whichever LiveData the view
                // model now returns, or removes it when that is null.
                updateLiveDataRegistration(0, passwordData);
                if (passwordData != null) {
                    passwordValue = (String) passwordData.getValue();
                }
            }
            // Mask 14 covers bits 2, 4 and 8 but not 1.
            if ((14 & flags) != 0) {
                MutableLiveData usernameData = (authViewModel != null ? authViewModel.getUsernameData() : null);
                updateLiveDataRegistration(1, usernameData);
                if (usernameData != null) {
                    usernameValue = (String) usernameData.getValue();
                }
            }
        }
        // Only on a full rebind; field changes alone never set bit 8.
        if ((8 & flags) != 0) {
            this.rootLayout.setOnClickListener(this.loginClickListener);
            BindingAdapters.setTextWatcher(this.emailInput, this.textWatcherHolder);
            BindingAdapters.setTextWatcher(this.passwordInput, this.checkedChangeListener);
        }
        if ((13 & flags) != 0) {
            // With no view model, the value stays null and setText receives null.
            BindingAdapters.setText(this.emailInput, passwordValue);
        }
        if ((14 & flags) != 0) {
            BindingAdapters.setText(this.passwordInput, usernameValue);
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
            // Bit 8 is in every mask in executeBindings, so all reads, texts and listeners are
            // redone.
            this.pendingFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 1 and slot 1 maps to bit 2. Only fieldId 0, the whole-value change,
        // counts, and returning true lets the base class schedule a rebind.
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
    public final void onClick(int i) {
        // The click id is ignored. Any click that reaches here sets the error event to true, and
        // nothing happens when no view model is set.
        AuthViewModel authViewModel = this.viewModel;
        if (authViewModel != null) {
            authViewModel.getErrorEvent().setValue(Boolean.TRUE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id; the view model is reached only through the inherited viewModel
        // field.
        return false;
    }
}
