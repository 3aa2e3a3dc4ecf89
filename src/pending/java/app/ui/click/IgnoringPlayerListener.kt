package app.ui.click

import media.PlaybackError
import media.PlayerListener

/**
 * Both callbacks are empty, so state changes and errors have no effect.
 */
class IgnoringPlayerListener : PlayerListener {
    override fun onStateChanged(value: Int) {
        // No-op
    }

    override fun onPlayerError(error: PlaybackError) {
        // No-op
    }
}
