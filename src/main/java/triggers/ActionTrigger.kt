package triggers

import android.app.RemoteAction

/** A menu row's click that fires a platform action: [kind] 27 sends [action]'s RemoteAction intent. */
class ActionTrigger(@JvmField val kind: Int, @JvmField val action: Any?) : Function0<Unit> {
    override fun invoke() {
        (action as RemoteAction).actionIntent.send()
    }
}
