package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

import com.google.android.material.textview.MaterialTextView;

import header.ButtonRowBinding;

public abstract class MessageBinding extends h_2 {
    public static final int DEFAULT_MODE = 0;

    public final MaterialTextView messageText;
    public final ButtonRowBinding header;
    public final ConstraintLayout rootLayout;

    /**
     * The parameters come in a different order from the fields: headerBinding first, messageText
     * last.
     */
    public MessageBinding(ButtonRowBinding headerBinding, View rootRef, ConstraintLayout rootLayout, c_2 bindingComponent, MaterialTextView messageText) {
        // 0 local fields: the subclass ignores every change callback.
        super(rootRef, 0, bindingComponent);
        this.messageText = messageText;
        this.header = headerBinding;
        this.rootLayout = rootLayout;
    }
}
