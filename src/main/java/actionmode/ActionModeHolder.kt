package actionmode

import android.view.ActionMode

/** Keeps the action mode that is showing, so that it can be finished later. */
class ActionModeHolder {
    @JvmField
    var actionMode: ActionMode? = null
}
