package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.views.ActivityHolder;

/**
 * Base holding a root layout, an action button and an included ActivityHolder. Subclasses may pass
 * null for the holder.
 */
public abstract class ButtonBarBinding extends androidx.databinding.h_2 {
    public final MaterialButton actionButton;
    public final ActivityHolder includedBinding;
    public final ConstraintLayout rootLayout;

    public ButtonBarBinding(final androidx.databinding.c_2 c_2, final View view, final ConstraintLayout rootLayout, final MaterialButton actionButton, final ActivityHolder includedBinding) {
        super(view, 0, c_2);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.includedBinding = includedBinding;
    }
}
