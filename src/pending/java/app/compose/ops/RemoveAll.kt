/*
 * Advances the slot writer and applier with target 0 before calling slots.removeAll; it reads no
 * arguments.
 */
package app.compose.ops

import arguments.OpArguments
import app.binding.header.ViewHelpers
import io.seon.androidsdk.service.O_2
import runtime.Applier
import slottable.SlotWriter

internal object RemoveAll : Operation() {
    override fun execute(
        args: OpArguments,
        applier: Applier<Any?>,
        slots: SlotWriter,
        context: O_2,
        applyContext: ApplyContext
    ) {
        ViewHelpers.advanceUntilTarget(slots, applier, 0)
        slots.removeAll()
    }
}
