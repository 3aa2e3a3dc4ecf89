/*
 * Singleton comparator that orders ScrollNodes by z-index and breaks ties by sibling index; for
 * example, equal z-index 2 with sibling indices 1 and 3 gives a negative result, so a sorts first.
 */
package gesture

import uinode.ScrollNode

class NodeZOrderComparator : Function2<ScrollNode, ScrollNode, Int> {
    companion object {
        @JvmField
        val instance : NodeZOrderComparator = NodeZOrderComparator()
    }

    private constructor() {
    }

    override fun invoke(a: ScrollNode, b: ScrollNode): Int {
        var result = a.getZIndex().compareTo(b.getZIndex())
        if (result == 0) {
            result = a.getSiblingIndex().compareTo(b.getSiblingIndex())
        }
        return result
    }
}
