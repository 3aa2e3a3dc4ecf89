package app.core

/** The composition runtime's changed-flags step, under the name the compiled-form Java lambdas call it by. */
object g_2 {
    /** A restart's changed flags, as [ComposerUtils.updateChangedFlags]. */
    @JvmStatic
    fun M(flags: Int): Int = ComposerUtils.updateChangedFlags(flags)
}
