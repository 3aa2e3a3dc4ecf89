/*
 * A no-argument function that always returns false, with one shared zero-arity instance.
 */
package compose.focus

import kotlin.jvm.internal.Lambda

internal class ReturnFalseLambda(arity: Int) : Lambda<Boolean>(arity), Function0<Boolean> {
    override fun invoke(): Boolean = false

    companion object {
        @JvmField
        val FALSE_INSTANCE: ReturnFalseLambda = ReturnFalseLambda(0)
    }
}
