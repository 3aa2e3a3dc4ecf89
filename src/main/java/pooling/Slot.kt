package pooling

/** A reusable holder of one piece of data and its header; cleared before it goes back to a pool. */
class Slot {
    @JvmField
    var data: Any? = null

    @JvmField
    var header: Any? = null
}
