/*
 * Makes every FunctionDelegateAdapter equal to every other and gives all one hash code, since each
 * reports DelegateFunction.INSTANCE as its function delegate.
 */
package app.navigation.listeners

import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateAdapter : FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = DelegateFunction.INSTANCE

    override fun equals(other: Any?): Boolean {
        if (other is FunctionDelegateAdapter) {
            val otherDelegate = (other as FunctionAdapter).getFunctionDelegate()
            return DelegateFunction.INSTANCE == otherDelegate
        }

        return false
    }

    override fun hashCode(): Int = DelegateFunction.INSTANCE.hashCode()
}
