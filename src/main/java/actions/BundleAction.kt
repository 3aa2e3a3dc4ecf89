package actions

import android.os.Bundle
import reactive.AsyncResult

/**
 * A step behind the OTP screen that reads its arguments from a bundle (login, phone, password,
 * language changes and the others of "enum"): [requestWithPrefix] sends the code or loads what the
 * step needs, [loadRemoteData] sends the step with the code the user typed ("otpCode").
 */
interface BundleAction {
    fun requestWithPrefix(bundle: Bundle): AsyncResult

    fun loadRemoteData(bundle: Bundle): AsyncResult
}
