/*
 * Wraps any of four callback types as a LiveData Observer that passes each value to the wrapped
 * function. Equality and hashing go through that function, so two wrappers around the same
 * function count as the same observer.
 */
package app.personalization

import app.navigation.listeners.ViewModelObserver
import androidx.lifecycle.Observer
import app.belbetor.callbacks.ActionFunction
import app.belbetor.callbacks.MultiActionLambda
import app.navigation.listeners.ActivityObserverCallback
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver private constructor(
    private val id: Int,
    private val function: Function1<*, *>
) : Observer<Any?>, FunctionAdapter {

    constructor(func: MultiActionLambda) : this(0, func)
    constructor(func: ActionFunction) : this(1, func)
    constructor(func: ViewModelObserver) : this(2, func)
    constructor(func: ActivityObserverCallback) : this(3, func)

    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (function as Function1<Any?, Any?>).invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>)
            return false

        // Only another FunctionAdapter with an equal delegate is equal; a plain Observer never is.
        return if (other is FunctionAdapter)
            function == other.functionDelegate
        else
            false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
