package gesture

import uinode.ScrollNode

/**
 * Singleton through the private constructor. Orders by zIndex and breaks ties by drawOrder.
 */
class NodeZOrderComparator : Function2<ScrollNode, ScrollNode, Int> {
    companion object {
        @JvmField
        val instance : NodeZOrderComparator = NodeZOrderComparator()
    }

    private constructor() {
    }

    override fun invoke(a: ScrollNode, b: ScrollNode): Int {
        var result = a.zIndex().compareTo(b.zIndex())
        if (result == 0) {
            result = a.drawOrder().compareTo(b.drawOrder())
        }
        // Zero only when both zIndex and drawOrder are equal.
        return result
    }
}
