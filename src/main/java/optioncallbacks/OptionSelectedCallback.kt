package optioncallbacks

/** Told the id of the option that the user picked. */
fun interface OptionSelectedCallback {
    operator fun invoke(id: Int)
}
