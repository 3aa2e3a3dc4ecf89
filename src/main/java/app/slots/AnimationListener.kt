package app.slots

import android.view.View
import androidx.cardview.widget.CardView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

/**
 * The result of a provider slot card's animation load: type 0 gets the loaded composition, which
 * the card's animation view plays; any other type gets the load's error, which hides the card.
 */
class AnimationListener<T>(val holder: ProviderViewHolder, val type: Int) : LottieListener<T> {
    override fun onResult(result: T) {
        val actions = holder.binding.actionsBinding
        when (type) {
            0 -> {
                val animationView = actions.views.firstOrNull { it is LottieAnimationView } as LottieAnimationView?
                animationView?.setComposition(result as LottieComposition)
                animationView?.playAnimation()
            }
            else -> (actions.card as CardView).visibility = View.GONE
        }
    }
}
