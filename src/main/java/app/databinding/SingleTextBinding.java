package app.databinding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public final class SingleTextBinding implements androidx.viewbinding.ViewBinding {
    public final int variant;

    public final MaterialTextView rootText;

    public final MaterialTextView textView;

    public SingleTextBinding(MaterialTextView rootText, MaterialTextView textView, int variant) {
        this.variant = variant;
        this.rootText = rootText;
        this.textView = textView;
    }

    /**
     * Passes the same view as both texts, so rootText and textView are one object. A null
     * view throws NullPointerException with the message "rootView".
     */
    public static SingleTextBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        MaterialTextView materialTextView = (MaterialTextView) rootView;
        return new SingleTextBinding(materialTextView, materialTextView, 1);
    }

    @Override
    public final View getRoot() {
        // Every variant returns rootText.
        switch (this.variant) {
            case 0:
                return this.rootText;
            default:
                return this.rootText;
        }
    }

    /** The text under the name the login screen's observer reads it by. */
    public MaterialTextView getTitle() {
        return rootText;
    }

    /** The message include of the recovery screen: its container and its message text. */
    public View getContainer() {
        return getRoot();
    }

    public MaterialTextView getMessageText() {
        return textView;
    }

    /** The username recovery's error include reads its container under this name. */
    public View getLayout() {
        return getRoot();
    }

    /** As a field's error row: its container and its text. */
    public View getErrorContainer() {
        return getRoot();
    }

    public MaterialTextView getErrorText() {
        return textView;
    }

    /** As a message row: its text. */
    public MaterialTextView getMessageView() {
        return textView;
    }
}
