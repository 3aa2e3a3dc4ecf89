package results

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import io.reactivex.rxjava3.functions.Consumer

/**
 * Result callbacks of the fragments' activity launchers, chosen by [kind]. Kind 6 is the bonuses
 * screen's game launcher: a finished game needs nothing done, so its result is taken and dropped.
 * Kind 13 is the password change screen's user-data request: its failure goes to [delegate].
 */
class ResultListener(private val kind: Int, private val delegate: ((Any?) -> Any?)? = null) :
    ActivityResultCallback<ActivityResult>, Consumer<Throwable> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            6 -> Unit
            else -> throw IllegalArgumentException("Unknown result kind $kind")
        }
    }

    override fun accept(t: Throwable) {
        delegate?.invoke(t)
    }
}
