/*
 * Pushes each frame's animated value into a target chosen by kind. The targets are a text color, a
 * time bar, an animated drawable, a member of a delegate, or a highlight view's fraction. target
 * is untyped and cast per kind, so kind and target must match or the cast throws.
 */
package app.home

import android.animation.ValueAnimator
import android.widget.TextView
import androidx.media3.ui.DefaultTimeBar
import com.belbetor.commonUi.PersonalizationHighlightView
import ui.AnimatedDrawable
import ui.UpdateMode

class AnimationUpdateDispatcher(val kind: Int, val target: Any?) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                // Animates the text color
                val tvMarketStyleName = target as TextView
                // animatedValue must be an Int color, as produced by ValueAnimator.ofArgb.
                tvMarketStyleName.setTextColor(animation.animatedValue as Int)
            }

            1 -> {
                val timeBar = target as DefaultTimeBar
                // animatedValue must be a Float here; the bar is invalidated after the value is
                // stored.
                timeBar.i0 = animation.animatedValue as Float
                timeBar.invalidate(timeBar.d)
            }

            2 -> {
                // Redraws directly when async updates are enabled, otherwise pushes the progress to the root layer
                val iconDrawable = target as AnimatedDrawable
                // A null updateMode counts as AUTOMATIC, which takes the else branch. When
                // rootLayer is null, that branch does nothing.
                if ((iconDrawable.updateMode ?: UpdateMode.AUTOMATIC) == UpdateMode.ENABLED) {
                    iconDrawable.invalidateSelf()
                } else {
                    iconDrawable.rootLayer?.updateProgress(iconDrawable.progressAnimator.absoluteProgress())
                }
            }

            3 -> {
                val delegate = target as com.google.android.material.textfield.d_2
                delegate.d.setAlpha(animation.animatedValue as Float)
            }

            else -> {
                val personalizationHighlightView = target as PersonalizationHighlightView
                // The fraction is stored before invalidate so the redraw uses the new value.
                personalizationHighlightView.fraction = animation.animatedValue as Float
                personalizationHighlightView.invalidate()
            }
        }
    }
}
