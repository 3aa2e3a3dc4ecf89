package app.lambdas

/** A flow's close block: kind 25 (the only kind built) runs the [target] clean-up. */
class CaseLambda(val kind: Int, private val target: () -> Unit) : () -> Unit {
    override fun invoke() = target()
}
