package results

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Result callbacks of the fragments' activity launchers, chosen by [kind]. Kind 6 is the bonuses
 * screen's game launcher: a finished game needs nothing done, so its result is taken and dropped.
 */
class ResultListener(private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            6 -> Unit
            else -> throw IllegalArgumentException("Unknown result kind $kind")
        }
    }
}
