package app.search

import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import app.onboarding.clicks.StatClickListener
import app.passwordrecovery.OtpCountdownTimer
import com.belbetor.features.otp.OtpViewModel
import app.reactive.ItemConsumer
import navigation.NavigationUtils

/**
 * One callback class for stream results, activity results and plain calls: kind picks what a
 * value does. Kind 5 is the push-notification onboarding's permission answer (the target is that
 * screen), which goes on to login whatever the answer; kind 18 the code screen's resend answer (the target is its
 * view model); the other kinds hand the value to the
 * wrapped function, and [extra] is the value the caller captured beside it.
 */
class ErrorMapper(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any? = null,
) : ItemConsumer, ActivityResultCallback<Boolean>, Function1<Any?, Unit> {

    override fun accept(value: Any?) = invoke(value)

    override fun onActivityResult(result: Boolean) = invoke(result)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            5 -> NavigationUtils.navController(target as Fragment).navigate(StatClickListener())
            // The code screen's resend went through: the countdown starts again, with the resend label hidden.
            18 -> with(target as OtpViewModel) { timer.cancel(); resendEnabled.value = false; setLoading(false); timer = OtpCountdownTimer(this, 1); timer.start() }
            else -> (target as Function1<Any?, Any?>).invoke(value)
        }
    }
}
