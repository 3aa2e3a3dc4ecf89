package app.dialog3

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Consumes the back key so a blocking dialog can't be closed with it; other keys pass on.
 */
internal class BackKeyBlocker : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean =
        keyCode == KeyEvent.KEYCODE_BACK
}
