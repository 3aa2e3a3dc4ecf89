/*
 * Holds the views of a message layout: a text view, an included header row and a constraint root.
 * The constructor stores them and tells the base class that no observable fields are tracked. Its
 * parameters put the header first and the binding component fourth, and callers must follow that
 * order rather than the base class's order.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.binding.row.ButtonRowBinding;

public abstract class MessageBinding extends ViewDataBinding {
    public static final int DEFAULT_MODE = 0;

    public final MaterialTextView messageText;
    public final ButtonRowBinding header;
    public final ConstraintLayout rootLayout;

    public MessageBinding(ButtonRowBinding headerBinding, View rootRef, ConstraintLayout rootLayout, DataBindingComponent bindingComponent, MaterialTextView messageText) {
        super(bindingComponent, rootRef, 0);
        this.messageText = messageText;
        this.header = headerBinding;
        this.rootLayout = rootLayout;
    }
}
