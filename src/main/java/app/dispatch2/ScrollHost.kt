package app.dispatch2

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.CoroutineScope

/**
 * A scrollable's semantics scroll-by action: the scope its scrolls are launched in, the state they
 * move and whether it scrolls vertically (y) or horizontally (x).
 */
class ScrollHost(
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val state: ScrollableState,
    @JvmField val vertical: Boolean,
) {
    /** Animates the state by the requested offset along its own axis. */
    suspend fun scrollBy(x: Float, y: Float) {
        state.animateScrollBy(if (vertical) y else x)
    }
}
