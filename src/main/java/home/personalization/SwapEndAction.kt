package home.personalization

import android.graphics.drawable.Drawable
import android.view.View

/**
 * End action of the home personalization hint that RecyclerTaskRunnable starts: kind 0 slides the
 * second item up into the first one's place, kind 1 moves both back and gives them their
 * backgrounds again.
 */
class SwapEndAction(
    val other: View,
    val distance: Float,
    val moved: View,
    val movedBackground: Drawable?,
    val otherBackground: Drawable?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> other.animate().translationYBy(-distance).setDuration(500L).withEndAction(
                SwapEndAction(other, distance, moved, movedBackground, otherBackground, 1)
            ).start()

            else -> {
                moved.animate().translationY(0f).setDuration(500L).start()
                other.animate().translationY(0f).setDuration(500L).start()
                moved.background = movedBackground
                other.background = otherBackground
            }
        }
    }
}
