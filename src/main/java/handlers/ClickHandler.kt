package handlers

/** A menu row's click: [kind] 8 runs [action] and then [after], when there is one. */
class ClickHandler(@JvmField val kind: Int, @JvmField val action: Function0<*>, @JvmField val after: Function0<*>?) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
        after?.invoke()
    }
}
