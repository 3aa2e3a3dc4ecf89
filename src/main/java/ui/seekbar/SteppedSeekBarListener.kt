/*
 * Makes a seek bar move in steps by snapping each progress change down to a multiple of stepSize.
 * On release, it reports the chosen value through the preference as ASCII digits under
 * Locale.ENGLISH.
 */
package ui.seekbar

import android.widget.SeekBar
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.components.SolrarenSeekBarPreference
import java.util.Locale

internal class SteppedSeekBarListener(
    private val stepSize: Int,
    private val preference: SolrarenSeekBarPreference,
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (stepSize > 1) {
            // Snap the progress down to a multiple of the step size.
            val truncatedProgress = progress.div(stepSize).times(stepSize)

            // Example: with step 5, progress 13 snaps to 10. Setting 10 fires this method again
            // with 10, which is already a multiple, so the value stays.
            seekBar?.progress = truncatedProgress
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        val progressSelected = preference.e.progress

        // Callback
        preference.i?.invoke(progressSelected)

        preference.d.text = String.format(Locale.ENGLISH, "%d", progressSelected)
    }
}
