/*
 * Pairs a title and a subtitle MaterialTextView; getRoot returns the title view itself rather than
 * a container.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public final class DualTextBinding implements androidx.viewbinding.ViewBinding {

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public DualTextBinding(MaterialTextView titleText, MaterialTextView subtitleText) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return this.titleText;
    }
}
