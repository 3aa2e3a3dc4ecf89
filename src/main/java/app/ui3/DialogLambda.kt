/*
 * Runs one of two actions on the captured SheetDialog, chosen by kind.
 */
package app.ui3

import android.app.Dialog
import effect.ViewResult
import kotlin.jvm.internal.Lambda

class DialogLambda(val dialogState: SheetDialog, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val dialogState = this.dialogState
                // Kind 0 ignores the argument and calls m only while v.b holds.
                if (dialogState.v.b) {
                    dialogState.m.invoke()
                }
                return Unit
            }
            else -> {
                // Any other kind shows the dialog and returns it wrapped in a ViewResult with code
                // 8.
                val dialog: Dialog = dialogState
                dialog.show()
                return ViewResult(8, dialog)
            }
        }
    }
}
