package app.customvar

import app.runtime.Logger2

/**
 * The limits that custom variables are truncated to: names by the variant-0 source, values by
 * the variant-1 source (see CustomVarSource), and the log that their fallbacks write to.
 */
object CustomVarRules {
    @JvmField
    val nameSource = CustomVarSource(0)

    @JvmField
    val valueSource = CustomVarSource(1)

    @JvmField
    val logger = Logger2
}
