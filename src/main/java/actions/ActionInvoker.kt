package actions

/** A semantics action's handler: runs [action] and reports the action handled (kind 2: a click). */
class ActionInvoker(val kind: Int, val action: Function0<*>) : () -> Boolean {
    override fun invoke(): Boolean {
        action()
        return true
    }
}
