/*
 * Holds a media3 PlayerView and a thumbnail image view, set once by the constructor with no
 * tracked observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.media3.ui.PlayerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class PlayerBinding extends androidx.databinding.ViewDataBinding {

    public final PlayerView playerView;

    public final ShapeableImageView thumbnailView;

    public PlayerBinding(androidx.databinding.DataBindingComponent component, View root, PlayerView playerView, ShapeableImageView thumbnailView) {
        super(component, root, 0);
        this.playerView = playerView;
        this.thumbnailView = thumbnailView;
    }
}
