package app.ui.interop

import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a suspending block as a [PointerInputEventHandler]; two adapters are equal
 * when they wrap the same block.
 */
class PointerInputHandlerAdapter(
    val captureAndWatermark: suspend PointerScope.() -> Unit
) : PointerInputEventHandler, FunctionAdapter {

    override suspend fun PointerScope.invoke() {
      captureAndWatermark.invoke(this)
    }

    override fun getFunctionDelegate(): Function<*> {
      return captureAndWatermark
    }

    /**
     * Any handler that is also a FunctionAdapter with an equal delegate matches, and hashCode uses
     * the same delegate, keeping the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other is PointerInputEventHandler &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
        ) return true

        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
