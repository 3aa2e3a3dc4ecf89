package app.passwordrecovery

import android.os.CountDownTimer
import app.base.locale.SingleUseValue
import com.belbetor.features.authorization.userRecovery.passwordRecovery.PasswordRecoveryViewModel
import com.belbetor.features.otp.OtpViewModel
import java.util.Locale

/**
 * The wait before a code can be sent again: it counts down one second at a time and then turns
 * the resend button on. kind 0 drives a PasswordRecoveryViewModel ("mm:ss" in timerText), kind 1
 * an OtpViewModel (seconds left in countdown).
 */
class OtpCountdownTimer(private val owner: Any, private val kind: Int) :
    CountDownTimer(RESEND_WAIT_MS, TICK_MS) {

    override fun onTick(millisUntilFinished: Long) {
        val seconds = (millisUntilFinished + TICK_MS - 1) / TICK_MS
        when (kind) {
            0 -> (owner as PasswordRecoveryViewModel).timerText.value =
                String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
            else -> (owner as OtpViewModel).countdown.value = seconds
        }
    }

    override fun onFinish() {
        when (kind) {
            0 -> {
                val model = owner as PasswordRecoveryViewModel
                model.timerText.value = "00:00"
                // successFlag is the fragment's resend state (observer 9 shows the resend line); resendEnabled is its reset-done event.
                model.successFlag.value = SingleUseValue(true)
            }
            else -> {
                val model = owner as OtpViewModel
                model.countdown.value = 0L
                model.resendEnabled.value = true
            }
        }
    }

    companion object {
        const val RESEND_WAIT_MS = 60_000L
        const val TICK_MS = 1_000L
    }
}
