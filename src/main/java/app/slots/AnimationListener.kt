package app.slots

import com.airbnb.lottie.LottieListener

/**
 * The result of a provider slot card's animation load, as the adapter names it: type 0 gets the
 * loaded composition, any other type the load's error; [CardLottieResultCallback] handles both.
 */
class AnimationListener<T>(val holder: ProviderViewHolder, val type: Int) : LottieListener<T> {
    private val callback = CardLottieResultCallback(holder, type)

    override fun onResult(result: T) = callback.onResult(result)
}
