/*
 * View binding for a card with two text views inside a ConstraintLayout, which bind finds in a
 * fixed order. Six getters expose the same two views under the names used by the code that reads
 * them.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class TwoTextCardBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    public TwoTextCardBinding(final ConstraintLayout rootLayout, final MaterialTextView titleText, final MaterialTextView subtitleText, final int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The same two texts under the names their readers use: a countdown unit's value and unit, and
     * the cosmo header's coin sum and try values.
     */
    public MaterialTextView getValueText() {
        return titleText;
    }

    public MaterialTextView getUnitText() {
        return subtitleText;
    }

    /**
     * getTitle and getSubtitle return the same objects as getValueText and getUnitText, so text
     * written through one pair shows through the other.
     */
    public MaterialTextView getTitle() {
        return titleText;
    }

    public MaterialTextView getSubtitle() {
        return subtitleText;
    }

    public MaterialTextView getCosmoCoinSumValue() {
        return titleText;
    }

    public MaterialTextView getCosmoTryValue() {
        return subtitleText;
    }

    public static TwoTextCardBinding bind(final View view) {
        // id of the first child view that is looked up and may be missing
        int missingId = 2131363744;
        final MaterialTextView titleText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363744);
        if (titleText != null) {
            // Set only once the title is found. A missing title reports the first id; a found
            // title with a missing subtitle reports the second.
            missingId = 2131363749;
            final MaterialTextView subtitleText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363749);
            if (subtitleText != null) {
                // The root must be the ConstraintLayout itself. The variant is 1, and getRoot
                // returns the root for 1, 0 or any other value.
                return new TwoTextCardBinding((ConstraintLayout) view, titleText, subtitleText, 1);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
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
}
