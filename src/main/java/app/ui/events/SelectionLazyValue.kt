/*
 * Computes one of three selection values by kind. Kinds 0 and 1 run a builder inside the state's
 * observer, under a named scope with its own change callback, capture the builder's result through
 * a Ref and cast it to MenuData or Bounds. Any other kind computes layout bounds directly. Kind 1
 * uses a new kind 2 instance as its builder, so the reads made while computing bounds are tracked
 * under the positioner scope.
 */
package app.ui.events

import app.functions.SwitchFunction
import app.geometry.Bounds
import app.layout.LayoutHandle
import app.menu.MenuData
import app.observation.PairFunction
import app.selection.SelectionSource
import kotlin.jvm.internal.Ref

/**
 * Produces, depending on [lazyValue], the menu data (0), the menu position (1) or the bounds of
 * the attached layout (any other value).
 */
class SelectionLazyValue(
    @JvmField val selectionHolder: SelectionState,
    @JvmField val dataSupplier: SelectionSource,
    @JvmField val lazyValue: Int
) : () -> Any? {

    override fun invoke(): Any? = when (lazyValue) {
        0 -> {
            val state = selectionHolder
            val dataChanged = state.dataChanged
            val builder = SwitchFunction(25, dataSupplier)
            val ref = Ref.ObjectRef<Any?>()
            state.observer.observeReads("dataBuilder", dataChanged, PairFunction(18, ref, builder))
            // If the observed block never stored a result, element stays null and this throws the
            // same exception an unset lateinit would.
            val result = ref.element
                ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
            result as MenuData
        }

        1 -> {
            val state = selectionHolder
            val positionChanged = state.positionChanged
            val builder = SelectionLazyValue(state, dataSupplier, 2)
            val ref = Ref.ObjectRef<Any?>()
            state.observer.observeReads("positioner", positionChanged, PairFunction(18, ref, builder))
            val result = ref.element
                ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
            result as Bounds
        }

        else -> {
            val layout = selectionHolder.coordinatesProvider.invoke() as LayoutHandle
            // A detached layout yields Bounds.EMPTY; an attached one gives the source's bounds
            // translated by localToRoot of 0L.
            val attached = if (!layout.isAttached) null else layout
            if (attached == null) {
                Bounds.EMPTY
            } else {
                dataSupplier.boundsOf(attached).translate(attached.localToRoot_MK_Hz9U(0L))
            }
        }
    }
}
