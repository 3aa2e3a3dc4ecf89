/*
 * Builds one of two callback setups from the variant: variant 1 passes 255 to the base class, and
 * every other variant passes 512.
 */
package app.customvar

import ui.dragdrop.EventDispatchLambda
import support.sqlite.DatabaseCallback

class CustomVarSource(val variant: Int) : DatabaseCallback(
    if (variant == 1) {
        255
    } else {
        512
    }
) {
    // Variant 1 gets mode 1, whose message reports an empty value; every other variant gets mode
    // 0, which reports an empty name.
    private val emptyHandler: CustomVarFallback =
        if (variant == 1) CustomVarFallback(1, this) else CustomVarFallback(0, this)
    private val tooLongHandler: EventDispatchLambda =
        if (variant == 1) EventDispatchLambda(7, this) else EventDispatchLambda(6, this)

    override fun getEmptyHandler(): () -> kotlin.Any? {
        return emptyHandler
    }

    override fun getTooLongHandler(): (kotlin.Any?) -> kotlin.Any? {
        return tooLongHandler
    }
}
