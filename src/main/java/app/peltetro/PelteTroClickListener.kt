/*
 * Routes a click in the limit sheet by the type code fixed at construction: 0 opens the video
 * player with the sheet's URL, 1 shows the error state, 2 submits the chosen amount, and any other
 * code submits a refusal. It reads the owning fragment's public state, so that fragment must have
 * finished onViewCreated.
 */
package app.peltetro

import android.content.Intent
import android.view.View
import com.belbetor.features.videoPlayer.VideoPlayerActivity

@Suppress("unused")
class PelteTroClickListener(
    private val owner: PelteTroBottomDialogFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val url = owner.gamingData?.url
                // Without a URL there is nothing to play, so the click is ignored.
                if (url.isNullOrEmpty()) return

                val intent = Intent(owner.requireContext(), VideoPlayerActivity::class.java).apply {
                    putExtra("ResponsibleGameVideoUrl", owner.gamingData?.url)
                }
                owner.startActivity(intent)
            }

            1 -> {
                owner.showErrorState()
            }

            2 -> {
                // Example: "500₾" becomes 500. Decimals, separators or no selection parse to null
                // and fall back to 0.
                val amount = owner.selectedAmount
                    ?.replace("₾", "")
                    ?.toIntOrNull() ?: 0
                owner.viewModel.submitPelteTroLimits(true, amount)
            }

            else -> {
                owner.viewModel.submitPelteTroLimits(false, null)
            }
        }
    }
}
