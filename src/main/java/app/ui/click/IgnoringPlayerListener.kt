/*
 * Listens to a media3 Player but leaves the state-change and error callbacks empty, so both events
 * are dropped.
 */
package app.ui.click

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

class IgnoringPlayerListener : Player.Listener {
    override fun onPlaybackStateChanged(value: Int) {
        // No-op
    }

    override fun onPlayerError(error: PlaybackException) {
        // No-op
    }
}
