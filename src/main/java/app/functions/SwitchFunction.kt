package app.functions

import app.selection.SelectionSource

/** A value builder chosen by [kind]: 25 gives the menu rows of [target], a `SelectionSource`. */
class SwitchFunction(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        25 -> (target as SelectionSource).menuData()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
