/*
 * Supplies, as a zero-argument function object, a Logger2 tagged for the JavaScript bridge, shared
 * through one companion instance.
 */
package app.handlers

import app.debuglog.Logger2
import kotlin.jvm.internal.Lambda

internal class JsBridgeLoggerProvider(arity: Int) : Lambda<Logger2>(arity), Function0<Logger2> {
    override fun invoke(): Logger2 {
        return Logger2("CsJavascriptBridgeInjector")
    }

    companion object {
        val instance: JsBridgeLoggerProvider = JsBridgeLoggerProvider(0)
    }
}
