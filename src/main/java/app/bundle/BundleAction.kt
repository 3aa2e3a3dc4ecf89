package app.bundle

import android.os.Bundle
import reactive.AsyncResult

/**
 * An account step behind the OTP screen that reads its arguments from a bundle: [load] fetches
 * what the step needs before the code is entered, [confirm] sends the change with the code.
 */
interface BundleAction {
    fun load(source: Bundle): AsyncResult

    fun confirm(source: Bundle): AsyncResult
}
