/*
 * Binds the period-choice layout by finding its spinner under a root view and holding both views.
 * bind is the entry point: if the spinner is absent, it fails at once with the missing ID's
 * resource name. getRoot returns the root that was given, as ViewBinding requires.
 */
package layouts;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belbetor.R;

/**
 * The self-suspension screen's period choice: its spinner of block periods.
 */
public final class BlockDayLayoutBinding implements ViewBinding {
    public final View root;
    public final View blockDaySpinner;

    public BlockDayLayoutBinding(View root, View blockDaySpinner) {
        this.root = root;
        this.blockDaySpinner = blockDaySpinner;
    }

    public static BlockDayLayoutBinding bind(View root) {
        View spinner = ViewBindings.findChildViewById(root, R.id.block_day_spinner);
        if (spinner == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.block_day_spinner));
        }
        return new BlockDayLayoutBinding(root, spinner);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
