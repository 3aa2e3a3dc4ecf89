/*
 * Abstract data-binding base for a bar layout made of a root ConstraintLayout, one MaterialButton
 * and an included section held as an ActivityHolder. Subclasses such as ButtonRowBinding2 look
 * these views up and pass them in through the constructor, and they also handle the rebind
 * bookkeeping.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.holder.ActivityHolder;

public abstract class ButtonBarBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialButton actionButton;
    public final ActivityHolder includedBinding;
    public final ConstraintLayout rootLayout;

    public ButtonBarBinding(final androidx.databinding.DataBindingComponent c_2, final View view, final ConstraintLayout rootLayout, final MaterialButton actionButton, final ActivityHolder includedBinding) {
        // The 0 is the count of observed local fields, so this binding watches no observables.
        super(c_2, view, 0);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.includedBinding = includedBinding;
    }

    /** The update sheets' download button: the bar's action button. */
    public MaterialButton getUpdateAppVersionDownloadButton() {
        return actionButton;
    }
}
