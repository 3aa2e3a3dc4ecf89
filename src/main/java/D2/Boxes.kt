package D2

import A4.c_2

/** Gives the sample table its owner reads samples from. */
interface g_2 {
    fun t(): h_2
}

/** A table of samples. */
open class h_2

/** A table of [count] samples of [size] bytes each, kept in [store]. */
class q_2(@JvmField val count: Int, @JvmField val size: Int, @JvmField val store: c_2) : h_2()
