package app.otp

import android.os.Bundle
import reactive.AsyncResult

/**
 * A verification step that reads its arguments from a bundle: [sendVerification] sends the code
 * (or fetches what the step needs), [confirmChange] sends the change with the code.
 */
interface BundleAction {
    fun sendVerification(data: Bundle): AsyncResult

    fun confirmChange(data: Bundle): AsyncResult
}
