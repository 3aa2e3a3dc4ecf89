/*
 * View binding for a card holding one text view inside a ConstraintLayout. bind looks up the text
 * by id and throws with its resource name when it is absent. The getters under the javadoc give
 * the same text view to its different readers.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class TextCardBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView textView;

    public TextCardBinding(final ConstraintLayout rootLayout, final MaterialTextView textView, final int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    public static TextCardBinding bind(final View view) {
        final MaterialTextView materialTextView;
        // findChildViewById searches the given view's children, so the root view itself is never
        // returned as the text.
        if ((materialTextView = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362915)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362915)));
        }
        // The given view must be the ConstraintLayout root itself. Objects made here carry variant
        // 1, which getRoot treats like every other value.
        return new TextCardBinding((ConstraintLayout) view, materialTextView, 1);
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            default: {
                return this.rootLayout;
            }
            case 0: {
                return this.rootLayout;
            }
        }
    }

    /** As a password rule row: the rule's text. */
    public MaterialTextView getPasswordValidationRule() {
        return textView;
    }

    /** The contact-us screen's address text: the text view. */
    public MaterialTextView getInfoText() {
        return textView;
    }
}
