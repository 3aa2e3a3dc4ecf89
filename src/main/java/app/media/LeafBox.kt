package app.media

import B2.E_2

/** A media box that holds only data: [i] is its body. */
class LeafBox(@JvmField val i: E_2)
