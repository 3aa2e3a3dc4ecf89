package input

/** The input that CompatUtils.requireInput expects to have been set. */
object InputHolder {
    @JvmField
    @Volatile
    var value: Any? = null
}
