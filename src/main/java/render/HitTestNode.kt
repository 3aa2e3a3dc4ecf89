package render

/** A node of a screen's tree that touches can be hit-tested against (its bounds and children). */
interface HitTestNode
