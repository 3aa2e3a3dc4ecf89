package app.observation

import kotlin.jvm.internal.Ref

/** A block chosen by [kind]: 18 runs [second] (a builder) and keeps its result in [first] (a `Ref.ObjectRef`). */
class PairFunction(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            18 -> (first as Ref.ObjectRef<Any?>).element = (second as () -> Any?).invoke()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
