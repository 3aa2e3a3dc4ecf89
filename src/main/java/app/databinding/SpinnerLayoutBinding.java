/*
 * Binds an existing view tree by finding the contact-us spinner under the given root. bind fails
 * at once when the spinner is absent, naming the missing id in the message; otherwise it returns a
 * holder of the root and the spinner.
 */
package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belbetor.R;

/**
 * The contact-us screen's city picker: its spinner, looked up in the screen by its id.
 */
public final class SpinnerLayoutBinding implements ViewBinding {
    public final View root;
    public final View spinner;

    public SpinnerLayoutBinding(View root, View spinner) {
        this.root = root;
        this.spinner = spinner;
    }

    public static SpinnerLayoutBinding bind(View root) {
        View spinner = ViewBindings.findChildViewById(root, R.id.contact_us_spinner);
        if (spinner == null) {
            // The id is turned into its full resource name so the failure says which view was
            // missing.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.contact_us_spinner));
        }
        return new SpinnerLayoutBinding(root, spinner);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
