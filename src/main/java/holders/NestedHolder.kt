package holders

/** A holder of another holder: inner() gives the held one, whose value() is the value. */
interface NestedHolder {
    fun inner(): Inner

    interface Inner {
        fun value(): Any?
    }
}
