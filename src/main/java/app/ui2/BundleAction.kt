package app.ui2

import android.os.Bundle
import reactive.AsyncResult

/** A password-recovery step that reads its arguments from a bundle. */
interface BundleAction {
    /** Asks the server to send a recovery code over the channel the bundle names. */
    fun sendRecoveryCode(bundle: Bundle): AsyncResult

    /** Sets the new password with the code the user received. */
    fun resetPassword(bundle: Bundle): AsyncResult
}
