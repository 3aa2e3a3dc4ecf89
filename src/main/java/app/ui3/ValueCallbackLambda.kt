/*
 * Each call runs callback with the stored value, and takes no argument.
 */
package app.ui3

import kotlin.Unit

class ValueCallbackLambda(
    val value: Long,
    val callback: (Long) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        callback.invoke(value)
    }
}
