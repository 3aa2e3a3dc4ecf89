package app.databinding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public final class SingleTextBinding implements androidx.viewbinding.ViewBinding {
    public final int variant;

    public final MaterialTextView rootText;

    public final MaterialTextView secondaryText;

    public SingleTextBinding(MaterialTextView rootText, MaterialTextView secondaryText, int variant) {
        this.variant = variant;
        this.rootText = rootText;
        this.secondaryText = secondaryText;
    }

    /**
     * Passes the same view as both texts, so rootText and secondaryText are one object. A null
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
}
