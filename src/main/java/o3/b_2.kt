package o3

/** A table of sample sizes: its counts ([i], [r], [s], [v]) and the next size read from it ([u]). */
interface b_2 {
    fun i(): Int

    fun r(): Int

    fun s(): Int

    fun u(): Int

    fun v(): Int
}
