/*
 * Inserts a list of nodes through the applier from a start index read from an IntHolder argument.
 */
package app.compose.ops

import arguments.OpArguments
import holders.IntHolder
import io.seon.androidsdk.service.O_2
import runtime.Applier
import slottable.SlotWriter

internal object InsertChildren : Operation(0, 2) {
    override fun execute(
        args: OpArguments,
        applier: Applier<Any?>,
        slots: SlotWriter,
        context: O_2,
        applyContext: ApplyContext
    ) {
        val insertIndex = args.getArg<IntHolder>(0).value
        val children = args.getArg<List<Any>>(1)
        for (index in children.indices) {
            val node = children[index]
            // Both insert calls get the same position, so insertIndex 3 with two children uses 3,
            // then 4.
            applier.insertTopDown(insertIndex + index, node)
            applier.insertBottomUp(insertIndex + index, node)
        }
    }
}
