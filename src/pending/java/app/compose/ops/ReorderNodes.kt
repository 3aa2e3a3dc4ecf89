/*
 * Moves the slot writer forward to an anchored destination group and stores a node count, gathered
 * on the way, in an IntHolder argument. The writer must start before the destination and land
 * exactly on it; otherwise RuntimeChecks.fail is called.
 */
package app.compose.ops

import arguments.OpArguments
import app.binding.header.ViewHelpers
import holders.IntHolder
import io.seon.androidsdk.service.O_2
import runtime.Applier
import app.core.RuntimeChecks
import slottable.SlotWriter

internal object ReorderNodes : Operation(0, 2) {
    override fun execute(
        args: OpArguments,
        applier: Applier<Any?>,
        slots: SlotWriter,
        context: O_2,
        applyContext: ApplyContext
    ) {
        val dstReceiver = args.getArg<IntHolder>(0)
        val dst = slots.anchorIndex(args.getArg(1))
        if (slots.current >= dst) {
            RuntimeChecks.fail("Check failed")
        }
        ViewHelpers.advanceUntilTarget(slots, applier, dst)
        val current = slots.current
        // Walks up the parent chain to the nearest node group, or to -1 if there is none, so
        // counting starts just after it.
        var parent = slots.parent
        while (parent >= 0) {
            if (slots.isNode(parent)) {
                break
            }
            parent = slots.parentOf(slots.groups, parent)
        }
        var index = parent + 1
        var count = 0
        // Groups for which isOutside(current, index) holds are stepped through one at a time, and
        // a node group among them resets count. Other groups add 1 if they are node groups, or
        // else their packed node count, and are jumped over whole.
        while (index < current) {
            if (slots.isOutside(current, index)) {
                if (slots.isNode(index)) {
                    count = 0
                }
                index++
            } else {
                count += if (slots.isNode(index)) 1 else {
                    val offset = slots.groupOffset(index) * 5
                    // the low 26 bits of the group info hold the node count
                    slots.groups[offset + 1] and 0x3ffffff
                }
                index += slots.groupSize(index)
            }
        }
        // Outside groups are skipped, and a node group among them is passed to applier.down and
        // resets count. Other groups add consumeNodeCount; for example, two non-node groups
        // holding 2 and 3 nodes give 5.
        while (true) {
            val updatedCurrent = slots.current
            if (updatedCurrent >= dst) {
                break
            }
            if (slots.isOutside(dst, updatedCurrent)) {
                val c = slots.current
                if (c < slots.size) {
                    val offset = slots.groupOffset(c) * 5
                    // bit 30 of the group info marks a node group
                    if ((slots.groups[offset + 1] and 0x40000000) != 0) {
                        applier.down(slots.nodeAt(slots.current))
                        count = 0
                    }
                }
                slots.skip()
            } else {
                count += slots.consumeNodeCount()
            }
        }
        if (slots.current != dst) {
            RuntimeChecks.fail("Check failed")
        }
        dstReceiver.value = count
    }
}
