/*
 * A stateless singleton zero-argument function whose invoke always returns false.
 */
package app.defaults

internal object AlwaysFalseLambda : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }

}
