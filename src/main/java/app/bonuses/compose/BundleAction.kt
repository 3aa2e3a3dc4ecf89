package app.bonuses.compose

import android.os.Bundle
import reactive.AsyncResult

/**
 * A login step that reads its arguments from a bundle: [fromBundle] sends the first request
 * (password login or an OTP request), [verifyOtp] logs in with the user name and the OTP code.
 */
interface BundleAction {
    fun fromBundle(bundle: Bundle): AsyncResult

    fun verifyOtp(bundle: Bundle): AsyncResult
}
