/*
 * Wraps a list of child entries as a MiveVelNode whose equality and hash depend only on that list,
 * so two instances with equal children compare equal.
 */
package mivevel

public class MiveVelNodes(@JvmField public val children: List<Any?>) : MiveVelNode() {

    override fun toString(): String {
        return "MiveVelNodes(children=" + this.children + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is MiveVelNodes) {
                return this.children == other.children
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.children.hashCode()
    }
}
