/*
 * Calls applier.down once for each object in its single array argument, in array order; an empty
 * array makes no calls.
 */
package app.compose.ops

import arguments.OpArguments
import io.seon.androidsdk.service.O_2
import runtime.Applier
import slottable.SlotWriter

internal object InsertObjects : Operation(0, 1) {
    override fun execute(
        args: OpArguments,
        applier: Applier<Any?>,
        slots: SlotWriter,
        context: O_2,
        applyContext: ApplyContext
    ) {
        val objects = args.getArg<Array<Any>>(0)
        for (i in objects.indices) {
            applier.down(objects[i])
        }
    }
}
