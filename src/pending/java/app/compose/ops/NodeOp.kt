/*
 * Applies one of four node or slot edits, chosen by kind, through the applier and slot writer.
 * Each companion instance fixes one kind, and its two counts match the int and object arguments
 * execute reads for it; for example, CREATE reads one int and two objects. resolveTarget returns
 * the anchor argument for kinds 0 and 1.
 */
package app.compose.ops

import arguments.OpArguments
import io.seon.androidsdk.service.O_2
import kotlin.jvm.functions.Function0
import runtime.Applier
import app.core.ForgettableValue
import app.core.RememberObserver
import slottable.GroupAnchor
import slottable.SlotWriter

internal class NodeOp(
    argCount: Int,
    resultCount: Int,
    private val kind: Int
) : Operation(argCount, resultCount) {
    companion object {
        @JvmField
        val CREATE = NodeOp(1, 2, 0)
        @JvmField
        val USE = NodeOp(1, 1, 1)
        @JvmField
        val UPDATE = NodeOp(1, 2, 2)
        @JvmField
        val REMOVE_CURRENT = NodeOp(1, 1, 3)
    }

    override fun execute(
        args: OpArguments,
        applier: Applier<Any?>,
        slots: SlotWriter,
        context: O_2,
        applyContext: ApplyContext
    ) {
        when (kind) {
            0 -> {
                // Kind 0 gets the node by invoking the factory argument. It stores the node as the
                // anchored group's node, inserts it bottom-up at the int-argument index, and then
                // calls down with it.
                val node = args.getArg<Function0<*>>(0)()
                val groupSlotIndex = slots.anchorIndex(args.getArg(1))
                val parentNodeIndex = args.getIntArg(0)
                slots.updateNode(groupSlotIndex, node)
                applier.insertBottomUp(parentNodeIndex, node)
                applier.down(node)
            }
            1 -> {
                val groupSlotIndex = slots.anchorIndex(args.getArg(0))
                val parentNodeIndex = args.getIntArg(0)
                // Calls up before the top-down insert of the node already stored for the anchored
                // group.
                applier.up()
                applier.insertTopDown(parentNodeIndex, slots.nodeAt(groupSlotIndex))
            }
            2 -> {
                val value = args.getArg<Any?>(0)
                val groupSlotIndex = slots.anchorIndex(args.getArg(1))
                val slotIndex = args.getIntArg(0)
                // A new RememberObserver goes to context.j before it is stored. The value it
                // replaces goes to context.f if it is an observer, or has forget called if it is a
                // ForgettableValue; anything else, null included, gets no call.
                if (value is RememberObserver) {
                    context.j(value)
                }
                when (val previous = slots.updateSlot(groupSlotIndex, slotIndex, value)) {
                    is RememberObserver -> {
                        context.f(previous)
                    }
                    is ForgettableValue -> {
                        previous.forget()
                    }
                }
            }
            else -> {
                val value = args.getArg<Any?>(0)
                val slotIndex = args.getIntArg(0)
                // This is the same replacement handling as kind 2, but on the writer's current
                // group rather than an anchored one.
                if (value is RememberObserver) {
                    context.j(value)
                }
                when (val previous = slots.updateSlot(slots.current, slotIndex, value)) {
                    is RememberObserver -> {
                        context.f(previous)
                    }
                    is ForgettableValue -> {
                        previous.forget()
                    }
                }
            }
        }
    }

    override fun OpArguments.resolveTarget(): GroupAnchor {
        return when (kind) {
            0 -> getArg(1)
            1 -> getArg(0)
            else -> super.resolveTarget()
        }
    }
}
