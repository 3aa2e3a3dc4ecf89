package messages

/** Turns each id of an IN list into a bind placeholder, so the ids go in as bind arguments. */
class IdentifierTransform : (Any?) -> CharSequence {
    override fun invoke(id: Any?): CharSequence = "?"

    companion object {
        @JvmField
        val INSTANCE = IdentifierTransform()
    }
}
