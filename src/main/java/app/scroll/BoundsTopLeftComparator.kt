/*
 * Orders nodes by their bounds' top, breaking ties by left; equal tops with lefts 5 and 8 give -3.
 */
package app.scroll

import uinode.ScrollNode

object BoundsTopLeftComparator : (ScrollNode, ScrollNode) -> Int {
    override fun invoke(a: ScrollNode, b: ScrollNode): Int {
        val bounds1 = a.getBounds()
        val bounds2 = b.getBounds()
        return if (bounds1.top != bounds2.top) {
            bounds1.top - bounds2.top
        } else {
            bounds1.left - bounds2.left
        }
    }
}
