/*
 * Handles a click in one of two ways chosen by kind. Kind 0 calls PlayerControlView.b with
 * options[index] unless index is already selected, and always calls R.dismiss() on the player
 * view. Any other kind calls u(index) on the dots indicator's pager.
 */
package app.ui

import android.view.View
import androidx.media3.ui.PlayerControlView
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class SelectionClickListener(
    val payload: Any,
    val index: Int,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (kind) {

            0 -> {
                val snapshot = payload as CachedSnapshot
                val playerView = snapshot.controlView

                if (index != snapshot.selectedIndex) {
                    PlayerControlView.b(playerView, snapshot.options[index])
                }

                playerView.R.dismiss()
            }

            else -> {

                val dots: BaseDotsIndicator = payload as WormDotsIndicator

                val pos = index
                // With no pager the count is 0, so there is no call without a pager or when index
                // is past the end.
                if (dots.dotsClickable && pos < dots.pager?.count ?: 0) {
                    val pager = dots.pager!!
                    pager.u(pos)
                }

            }
        }

    }
}
