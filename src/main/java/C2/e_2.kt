package C2

import B2.E_2

/** A media box that holds only data: [i] is its body. */
class e_2(@JvmField val i: E_2)
