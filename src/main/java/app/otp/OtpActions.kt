package app.otp

import android.os.Bundle
import app.reactive.ProviderBundle

/** The two requests of an OTP screen: send the code again, and check the code the user typed. */
interface OtpActions {
    fun resendOtp(bundle: Bundle): ProviderBundle

    fun submitOtp(bundle: Bundle): ProviderBundle
}
