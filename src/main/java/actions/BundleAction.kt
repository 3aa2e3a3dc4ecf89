package actions

import android.os.Bundle
import reactive.AsyncResult

/**
 * An account step that reads its arguments from a bundle: [requestWithPrefix] asks the server to
 * send a code to the number the bundle names, [loadRemoteData] loads what the step needs.
 */
interface BundleAction {
    fun requestWithPrefix(bundle: Bundle): AsyncResult

    fun loadRemoteData(bundle: Bundle): AsyncResult
}
