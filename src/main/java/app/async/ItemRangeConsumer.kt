package app.async

/** Takes each value handed on. */
fun interface ItemRangeConsumer {
    fun accept(value: Any?)
}
