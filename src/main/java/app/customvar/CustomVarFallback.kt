/*
 * Chooses an action by mode when invoked. Modes 0 and 1 log that an empty name or value was
 * replaced, then return Unit. Any other mode blocks the calling thread on a CustomVarsLoader
 * coroutine and returns its result, or an empty map when that result is null.
 */
package app.customvar

import app.storage.CustomVarsLoader
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

class CustomVarFallback(private val mode: Int, owner: Any?) : () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> CustomVarRules.logger.info("Custom Variable name is empty. Custom Variable is sent but the name is set to \"cs-empty\"")
            1 -> CustomVarRules.logger.info("Custom Variable value is empty. Custom Variable is sent but the value is set to \"cs-empty\"")
            else -> return runBlocking(EmptyCoroutineContext, CustomVarsLoader(2, null))
                ?: emptyMap<Any?, Any?>()
        }
        return kotlin.Unit
    }
}
