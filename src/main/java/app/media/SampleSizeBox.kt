package app.media

/** A table of sample sizes: its counts ([i], [r], [s], [v]) and the next size read from it ([u]). */
interface SampleSizeBox {
    fun i(): Int

    fun r(): Int

    fun s(): Int

    fun u(): Int

    fun v(): Int
}
